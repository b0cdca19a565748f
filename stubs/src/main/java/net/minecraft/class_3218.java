// Stand-in for Minecraft 1.20.1: ServerWorld; particles it spawns reach the client world.
package net.minecraft;

import java.util.function.Consumer;

public class class_3218 extends class_1937 {
    public class_638 clientWorld;
    /** Called for each entity the server spawns, so the client gets its copy. */
    public Consumer<class_1297> tracker = e -> {};

    public class_3218() { super(false); }

    @Override public boolean method_8649(class_1297 entity) {
        super.method_8649(entity);
        tracker.accept(entity);
        return true;
    }

    public <T extends class_2394> int method_14199(T effect, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        log(String.format("[server] particles %s x%d at %s", class_7923.field_41180.method_10221(effect.method_10295()), count, new class_243(x, y, z)));
        if (clientWorld == null) return 0;
        class_5819 r = method_8409();
        for (int i = 0; i < count; i++) {
            clientWorld.method_8406(effect, x + r.method_43059() * dx, y + r.method_43059() * dy, z + r.method_43059() * dz, r.method_43059() * speed, r.method_43059() * speed, r.method_43059() * speed);
        }
        return count;
    }
}
