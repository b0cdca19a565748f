// Stand-in for Minecraft 1.20.1: Sprite (its place on the atlas).
package net.minecraft;

public record class_1058(float minU, float maxU, float minV, float maxV) {
}
