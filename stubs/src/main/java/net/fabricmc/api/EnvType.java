// Stand-in for Fabric Loader: the environment side.
package net.fabricmc.api;

public enum EnvType {
    CLIENT, SERVER
}
