// Stand-in for Fabric API: the entries of an item group.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1761;
import net.minecraft.class_1799;

public class FabricItemGroupEntries implements class_1761.class_7704 {
    public final List<class_1799> stacks = new ArrayList<>();

    public void method_45420(class_1799 stack) { stacks.add(stack); }
}
