// Stand-in for the host: Minecraft's Identifier. Not part of the mod.
package net.minecraft;

public record class_2960(String namespace, String path) {
    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
