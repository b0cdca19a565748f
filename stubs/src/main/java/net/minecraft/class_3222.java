// Stand-in for Minecraft 1.20.1: ServerPlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
    public final List<String> criteria = new ArrayList<>();

    public class_3222(class_3218 world, String name) { super(world, name); }
}
