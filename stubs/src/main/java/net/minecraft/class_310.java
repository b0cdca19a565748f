// Stand-in for Minecraft 1.20.1: MinecraftClient (the attack key, the task queue, the particle manager).
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.function.Consumer;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public final class_702 field_1713 = new class_702();
    public final class_327 field_1772 = new class_327();
    private final class_918 itemRenderer = new class_918();
    private final class_634 networkHandler = new class_634(this);
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    /** The entity under the crosshair, if any. */
    public class_1297 target;
    /** The interaction manager's attack packet: the server player attacks the server's copy of the entity. */
    public Consumer<class_1297> attackPacket = e -> {};

    public class_310() { instance = this; }

    public static class_310 method_1551() { return instance; }
    public class_918 method_1480() { return itemRenderer; }
    public class_634 method_1562() { return networkHandler; }
    public void execute(Runnable task) { tasks.add(task); }

    public void runTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }

    /** One frame's input handling, as the client tick runs it. */
    public void tickInput() { method_1508(); }

    private void method_1508() {
        if (this.field_1724.method_6115()) {
            while (this.field_1690.field_1886.method_1436()) {
            }
        } else {
            while (this.field_1690.field_1886.method_1436()) {
                this.method_1536();
            }
        }
    }

    private boolean method_1536() {
        if (target == null) {
            class_1937.log("[client] attack missed: nothing under the crosshair");
            return false;
        }
        class_1937.log("[client] attack " + target);
        attackPacket.accept(target);
        field_1724.method_7324(target);
        field_1724.method_6104(class_1268.field_5808);
        return true;
    }
}
