// Stand-in for Minecraft 1.20.1: CrossbowPosing.
package net.minecraft;

public class class_4896 {
}
