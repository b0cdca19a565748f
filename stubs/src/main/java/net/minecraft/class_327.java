// Stand-in for Minecraft 1.20.1: TextRenderer.
package net.minecraft;

public class class_327 {
}
