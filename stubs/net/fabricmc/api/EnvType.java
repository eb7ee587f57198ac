// Stand-in for the host: Fabric Loader's EnvType. Not part of the mod.
package net.fabricmc.api;

public enum EnvType {
    CLIENT, SERVER
}
