// Stand-in for Minecraft 1.20.1: ItemModels; a model is named by the item id and its predicate overrides.
package net.minecraft;

public class class_763 {
    public String method_3308(class_1799 stack, class_638 world, class_1309 entity, int seed) {
        StringBuilder model = new StringBuilder(String.valueOf(class_7923.field_41178.method_10221(stack.method_7909())));
        class_5272.predicates(stack.method_7909()).forEach((id, p) -> model.append(" [").append(id).append('=').append(p.call(stack, world, entity, seed)).append(']'));
        return model.toString();
    }
}
