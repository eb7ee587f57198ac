// Stand-in for the host: Fabric Loader's main entrypoint. Not part of the mod.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
