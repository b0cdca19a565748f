// Stand-in for Minecraft 1.20.1: SpriteProvider; the stand-in atlas holds one frame per particle type.
package net.minecraft;

public interface class_4002 {
    class_1058 method_18138(int age, int maxAge);
}
