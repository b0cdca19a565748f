// Stand-in for Minecraft 1.20.1: RenderSystem (blend state only).
package com.mojang.blaze3d.systems;

public class RenderSystem {
    private static boolean blend;

    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
}
