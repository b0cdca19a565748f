// Stand-in for the Amarite mod: the pocket mirror, held in use until released; its two effects are stored on the stack.
package xyz.amymialee.amarite.items;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1291;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class AmaritePocketMirrorItem extends class_1792 {
    public AmaritePocketMirrorItem(class_1792.class_1793 settings) { super(settings); }

    @Override public int method_7881(class_1799 stack) { return 72000; }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.method_6019(hand);
        return class_1271.method_22428(user.method_5998(hand));
    }

    public static class_1291 getPrimary(class_1799 stack) { return effect(stack, "primary"); }
    public static class_1291 getSecondary(class_1799 stack) { return effect(stack, "secondary"); }

    private static class_1291 effect(class_1799 stack, String key) {
        return stack.method_7969() == null || !stack.method_7969().method_10545(key) ? null : class_7923.field_41174.method_10223(new class_2960(stack.method_7969().method_10558(key)));
    }
}
