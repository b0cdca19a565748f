// Stand-in for Minecraft 1.20.1's integrated game: one server world, one client world, the player on both sides,
// booted as Fabric boots a client, and driven by one command a line.
package net.minecraft.client.main;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.impl.KnotClassLoader;
import net.minecraft.*;

public class Game {
    private static Game instance;
    public final class_3218 server = new class_3218();
    public final class_638 clientWorld = new class_638();
    public final class_310 client = new class_310();
    public class_3222 serverPlayer;
    public class_746 clientPlayer;

    /** Boots once per JVM: vanilla content, then main, cardinal-components and client entrypoints, as Fabric does. */
    public static synchronized Game boot() {
        if (instance != null) return instance;
        for (Class<?> vanilla : new Class<?>[]{class_1802.class, class_1294.class, class_2398.class, class_1299.class}) {
            try { Class.forName(vanilla.getName(), true, vanilla.getClassLoader()); } catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
        }
        if (!KnotClassLoader.isActive()) System.err.println("warning: not started through the stand-in loader, so no mod is loaded");
        else {
            KnotClassLoader.entrypoints("main").forEach(e -> ((ModInitializer) e).onInitialize());
            KnotClassLoader.entrypoints("cardinal-components").forEach(e -> ((EntityComponentInitializer) e).registerEntityComponentFactories(EntityComponentFactoryRegistry.INSTANCE));
            KnotClassLoader.entrypoints("client").forEach(e -> ((ClientModInitializer) e).onInitializeClient());
        }
        return instance = new Game();
    }

    private Game() {
        client.field_1687 = clientWorld;
        server.clientWorld = clientWorld;
        server.tracker = this::track;
        ComponentKey.clientCopy = e -> e.method_37908() == server ? clientWorld.method_8469(e.method_5628()) : null;
        ClientPlayNetworking.serverPlayer = () -> serverPlayer;
        client.attackPacket = e -> {
            class_1297 target = server.method_8469(e.method_5628());
            if (target != null) serverPlayer.method_7324(target);
        };
        server.method_29199(1000);
        clientWorld.method_29199(1000);
        spawnPlayer();
    }

    private void spawnPlayer() {
        serverPlayer = new class_3222(server, "Player");
        server.method_8649(serverPlayer);
        clientPlayer = new class_746(clientWorld, "Player");
        clientPlayer.method_5838(serverPlayer.method_5628());
        clientWorld.method_8649(clientPlayer);
        client.field_1724 = clientPlayer;
    }

    /** The client's copy of an entity the server spawns, made by its type's factory; the user's own player has one already. */
    private void track(class_1297 entity) {
        if (entity == serverPlayer) return;
        class_1297 copy = entity.method_5864().method_5883(clientWorld);
        if (copy == null) return;
        copy.method_5838(entity.method_5628());
        copyMotion(entity, copy);
        if (entity instanceof class_1676 p && p.method_24921() != null) ((class_1676) copy).method_7432(clientWorld.method_8469(p.method_24921().method_5628()));
        clientWorld.method_8649(copy);
    }

    private static void copyMotion(class_1297 from, class_1297 to) {
        to.method_5814(from.method_23317(), from.method_23318(), from.method_23321());
        to.method_18799(from.method_18798());
        to.method_36456(from.method_36454());
        to.method_36457(from.method_36455());
    }

    /** As the entity tracker and inventory sync do: positions, removals and the player's hands reach the client. */
    private void sync() {
        for (class_1297 copy : clientWorld.entities()) {
            class_1297 original = server.method_8469(copy.method_5628());
            if (original == null || original.method_31481()) copy.method_31472();
            else if (copy != clientPlayer) copyMotion(original, copy);
        }
        for (class_1268 hand : class_1268.values()) clientPlayer.method_6122(hand, serverPlayer.method_5998(hand).method_7972());
        clientPlayer.field_6017 = serverPlayer.field_6017;
    }

    public void tick() {
        server.tick();
        sync();
        clientWorld.tick();
        client.runTasks();
        client.field_1713.method_3057();
    }

    /** Runs one command line and prints what happened; a bad command prints an error and changes nothing more. */
    public void run(String line) {
        String[] a = line.trim().split("\\s+");
        try {
            switch (a[0]) {
                case "give" -> give(a);
                case "enchant" -> enchant(a);
                case "summon" -> summon(a);
                case "tp" -> {
                    // Both sides are moved here at once; in the game only the server moves the
                    // player, and the client learns the new position by packet.
                    for (class_1657 p : List.of(serverPlayer, clientPlayer)) {
                        p.method_5814(num(a, 1), num(a, 2), num(a, 3));
                        if (a.length > 5) { p.method_36456((float) num(a, 4)); p.method_36457((float) num(a, 5)); }
                    }
                    say("server", "Player at " + serverPlayer.method_19538() + " yaw " + serverPlayer.method_36454() + " pitch " + serverPlayer.method_36455());
                }
                case "fall" -> { serverPlayer.field_6017 = (float) num(a, 1); say("server", "Player has fallen " + serverPlayer.field_6017 + " blocks"); }
                case "time" -> {
                    if (a.length < 3 || !a[1].equals("set")) throw new IllegalArgumentException("usage: time set <ticks>");
                    server.method_29199((long) num(a, 2));
                    clientWorld.method_29199((long) num(a, 2));
                    say("server", "time of day " + server.method_8532());
                }
                case "use" -> use(a.length > 1 && a[1].equals("offhand") ? class_1268.field_5810 : class_1268.field_5808);
                case "release" -> {
                    clientPlayer.method_6075();
                    serverPlayer.method_6075();
                    say("server", "Player stopped using the item");
                }
                case "attack" -> attack(a);
                case "tick" -> {
                    int n = a.length > 1 ? (int) num(a, 1) : 1;
                    for (int i = 0; i < n; i++) tick();
                    say("server", "ticked " + n + ", world time " + server.method_8510());
                }
                case "render" -> render();
                case "data" -> data(a);
                // Arguments come as amount, then type (default generic), then target (default the
                // player), unlike the game's /damage, which takes the target first.
                case "damage" -> {
                    class_1297 target = a.length > 3 ? entity(server, a[3]) : serverPlayer;
                    class_2960 type = id(a.length > 2 ? a[2] : "generic");
                    target.method_5643(server.method_48963().method_48795(class_5321.method_29179(class_7924.field_42534, type)), (float) num(a, 1));
                }
                case "kill" -> serverPlayer.method_5643(server.method_48963().method_48795(class_8111.OUT_OF_WORLD), Float.MAX_VALUE);
                case "respawn" -> respawn();
                case "particle" -> {
                    class_2396<?> type = class_7923.field_41180.method_10223(id(a[1]));
                    if (!(type instanceof class_2394 effect)) throw new IllegalArgumentException("unknown simple particle " + a[1]);
                    clientWorld.method_8406(effect, num(a, 2), num(a, 3), num(a, 4), a.length > 7 ? num(a, 5) : 0, a.length > 7 ? num(a, 6) : 0, a.length > 7 ? num(a, 7) : 0);
                }
                case "creative" -> creative();
                default -> throw new IllegalArgumentException("unknown command: " + a[0]);
            }
        } catch (RuntimeException e) {
            class_1937.log("error: " + (e.getMessage() == null ? e : e.getMessage()));
        }
        sync();
        client.field_1713.flushLog();
    }

    private static void say(String side, String text) { class_1937.log("[" + side + "] " + text); }

    private static double num(String[] a, int i) {
        if (i >= a.length) throw new IllegalArgumentException("missing argument " + i);
        try { return Double.parseDouble(a[i]); } catch (NumberFormatException e) { throw new IllegalArgumentException("not a number: " + a[i]); }
    }

    private static class_2960 id(String text) { return new class_2960(text); }

    /** A registered value by full id, or by path alone in any namespace. */
    private static <T> T lookup(class_2378<T> registry, String text, String what) {
        T found = registry.method_10223(id(text));
        if (found == null && !text.contains(":")) for (T value : registry) if (registry.method_10221(value).method_12832().equals(text)) found = value;
        if (found == null) throw new IllegalArgumentException("unknown " + what + ": " + text);
        return found;
    }

    /** An entity by id, or the nearest of a type, other than the player. */
    private class_1297 entity(class_1937 world, String text) {
        if (text.matches("\\d+")) {
            class_1297 e = world.method_8469(Integer.parseInt(text));
            if (e == null) throw new IllegalArgumentException("no entity " + text);
            return e;
        }
        class_1299<?> type = lookup(class_7923.field_41177, text, "entity");
        class_1657 player = world == server ? serverPlayer : clientPlayer;
        return world.entities().stream().filter(e -> e.method_5864() == type && e != player)
                .min(Comparator.comparingDouble(e -> e.method_19538().method_1025(player.method_19538())))
                .orElseThrow(() -> new IllegalArgumentException("no " + text + " here"));
    }

    private void give(String[] a) {
        class_1799 stack = new class_1799(lookup(class_7923.field_41178, a[1], "item"));
        class_1268 hand = class_1268.field_5808;
        for (int i = 2; i < a.length; i++) {
            if (a[i].equals("offhand")) hand = class_1268.field_5810;
            else if (a[i].contains("=")) {
                String key = a[i].substring(0, a[i].indexOf('=')), value = a[i].substring(a[i].indexOf('=') + 1);
                if (value.matches("-?\\d+")) stack.method_7948().method_10569(key, Integer.parseInt(value));
                else stack.method_7948().method_10582(key, value);
            } else throw new IllegalArgumentException("bad argument: " + a[i]);
        }
        // The stack replaces whatever the hand holds, and key=value words become NBT tags; the
        // game's /give adds the item to the inventory and reads NBT written in braces.
        serverPlayer.method_6122(hand, stack);
        serverPlayer.method_6021();
        clientPlayer.method_6021();
        say("server", "gave " + stack.method_7964() + " to the " + (hand == class_1268.field_5808 ? "main hand" : "off hand") + ": " + stack);
    }

    private void enchant(String[] a) {
        class_1887 enchantment = lookup(class_7923.field_41176, a[1], "enchantment");
        int level = a.length > 2 ? (int) num(a, 2) : 1;
        class_1799 stack = serverPlayer.method_6047();
        String name = class_2561.method_43471(enchantment.method_8184()).getString();
        if (stack.method_7960()) throw new IllegalArgumentException("nothing in the main hand to enchant");
        if (!enchantment.method_8192(stack)) throw new IllegalArgumentException(stack.method_7964().getString() + " cannot support " + name);
        if (level > enchantment.method_8183()) throw new IllegalArgumentException(level + " is higher than the maximum level of " + enchantment.method_8183() + " for " + name);
        if (!class_1890.isCompatible(stack, enchantment)) throw new IllegalArgumentException(name + " cannot be combined with the enchantments on " + stack.method_7964().getString());
        stack.method_7978(enchantment, level);
        say("server", "applied " + name + " " + level + " to " + stack.method_7964().getString());
    }

    private void summon(String[] a) {
        class_1297 e = lookup(class_7923.field_41177, a[1], "entity").method_5883(server);
        if (e == null) throw new IllegalArgumentException("cannot summon " + a[1]);
        class_243 look = serverPlayer.method_5720();
        // Without coordinates the entity lands two blocks ahead of the player along its horizontal
        // look, e.g. facing along +z (look 0,0,1) from 0,64,0 gives 0,64,2; the game's /summon
        // uses the sender's own position instead.
        class_243 pos = a.length > 4 ? new class_243(num(a, 2), num(a, 3), num(a, 4)) : serverPlayer.method_19538().method_1031(look.field_1352 * 2, 0, look.field_1350 * 2);
        e.method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
        server.method_8649(e);
        say("server", "summoned " + e + " at " + e.method_19538());
    }

    private void use(class_1268 hand) {
        class_1271<class_1799> c = clientPlayer.method_5998(hand).method_7913(clientWorld, clientPlayer, hand);
        say("client", "use -> " + c.method_5467());
        class_1271<class_1799> s = serverPlayer.method_5998(hand).method_7913(server, serverPlayer, hand);
        if (s.method_5466() != serverPlayer.method_5998(hand)) serverPlayer.method_6122(hand, s.method_5466());
        say("server", "use -> " + s.method_5467());
    }

    /** The attack key: input handling on the client, which sends the attack to the server. */
    private void attack(String[] a) {
        client.target = a.length > 1 ? entity(clientWorld, a[1]) : lookTarget();
        client.field_1690.field_1886.press();
        client.tickInput();
        client.target = null;
    }

    /** The first living entity on the player's line of sight within reach. */
    private class_1297 lookTarget() {
        class_243 eye = clientPlayer.method_33571(), look = clientPlayer.method_5720();
        // Only living entities count, and the ray is sampled every 0.1 blocks out to 4.5; the
        // game's crosshair tests any hittable entity by exact box intersection and, in survival,
        // drops entity hits beyond 3 blocks.
        for (double d = 0; d <= 4.5; d += 0.1) {
            class_243 p = eye.method_1019(look.method_1021(d));
            for (class_1297 e : clientWorld.entities()) {
                class_238 b = e.method_5829();
                if (e != clientPlayer && e instanceof class_1309 && p.field_1352 >= b.field_1323 && p.field_1352 <= b.field_1320 && p.field_1351 >= b.field_1322 && p.field_1351 <= b.field_1325 && p.field_1350 >= b.field_1321 && p.field_1350 <= b.field_1324) return e;
            }
        }
        return null;
    }

    private void render() {
        class_332 context = new class_332(client, 320, 240);
        class_1799 main = clientPlayer.method_6047(), off = clientPlayer.method_6079();
        context.method_51427(main, 72, 221);
        context.method_51431(client.field_1772, main, 72, 221);
        context.method_51427(off, 41, 221);
        context.method_51431(client.field_1772, off, 41, 221);
        HudRenderCallback.EVENT.listeners().forEach(hud -> hud.onHudRender(context, 1.0F));
        if (!main.method_7960()) say("client", "draw held item model " + client.method_1480().method_4019(main, clientWorld, clientPlayer, 0));
        class_4184 camera = new class_4184();
        camera.update(clientPlayer);
        for (class_1297 e : clientWorld.entities()) {
            @SuppressWarnings("unchecked")
            class_5617<class_1297> factory = (class_5617<class_1297>) EntityRendererRegistry.FACTORIES.get(e.method_5864());
            if (factory == null) continue;
            VertexRecorder recorder = new VertexRecorder();
            class_4587 matrices = new class_4587();
            matrices.method_22904(e.method_23317() - camera.method_19326().field_1352, e.method_23318() - camera.method_19326().field_1351, e.method_23321() - camera.method_19326().field_1350);
            // Every entity is drawn at full light 15728880 with tick delta 1, where the game
            // passes the light at the entity's position.
            factory.create(new class_5617.class_5618()).method_3936(e, e.method_36454(), 1.0F, matrices, recorder, 15728880);
            say("client", "draw entity " + e + ": " + recorder.vertices.size() + " vertices" + recorder.vertices.stream().findFirst().map(v -> ", first " + v).orElse(""));
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        Map<String, String> examples = new LinkedHashMap<>();
        for (class_703 p : client.field_1713.particles()) {
            VertexRecorder recorder = new VertexRecorder();
            p.method_3074(recorder, camera, 1.0F);
            String kind = p.getClass().getSimpleName().isEmpty() ? "particle" : p.getClass().getSimpleName();
            counts.merge(kind, 1, Integer::sum);
            examples.putIfAbsent(kind, p + ", " + recorder.vertices.size() + " vertices" + recorder.vertices.stream().findFirst().map(v -> " light " + v.light() + " size " + Math.abs(v.x() - recorder.vertices.get(2).x())).orElse(""));
        }
        counts.forEach((kind, n) -> say("client", "draw " + n + " x " + kind + ", e.g. " + examples.get(kind)));
    }

    private void data(String[] a) {
        class_1297 e = a.length > 1 ? entity(server, a[1]) : serverPlayer;
        StringBuilder b = new StringBuilder(e + " at " + e.method_19538() + " velocity " + e.method_18798());
        if (e instanceof class_1309 living) {
            b.append(String.format("%n  health %.2f, effects %s", living.method_6032(), living.method_6026()));
            b.append("\n  main hand ").append(living.method_6047().method_7964()).append(": ").append(living.method_6047());
            b.append("\n  off hand ").append(living.method_6079().method_7964()).append(": ").append(living.method_6079());
        }
        if (e instanceof class_1657 p) b.append("\n  stats ").append(p.stats).append(p.method_6115() ? ", using " + p.method_6030() : "");
        class_1297 copy = clientWorld.method_8469(e.method_5628());
        for (ComponentKey<?> key : EntityComponentFactoryRegistry.keysOf(e)) {
            class_2487 nbt = new class_2487(), clientNbt = new class_2487();
            key.get(e).writeToNbt(nbt);
            if (copy != null) key.get(copy).writeToNbt(clientNbt);
            b.append("\n  component ").append(key.getId()).append(" server ").append(nbt).append(" client ").append(clientNbt);
        }
        say("server", b.toString());
    }

    private void respawn() {
        class_3222 old = serverPlayer;
        old.method_31472();
        clientPlayer.method_31472();
        spawnPlayer();
        EntityComponentFactoryRegistry.copyForRespawn(old, serverPlayer);
        EntityComponentFactoryRegistry.keysOf(serverPlayer).forEach(key -> key.sync(serverPlayer));
        say("server", "Player respawned");
    }

    private void creative() {
        for (class_1761 group : class_7923.field_44687) {
            FabricItemGroupEntries entries = new FabricItemGroupEntries();
            class_7923.field_44687.method_29113(group).ifPresent(key -> ItemGroupEvents.modifyEntriesEvent(key).listeners().forEach(l -> l.modifyEntries(entries)));
            StringBuilder b = new StringBuilder("item group " + class_7923.field_44687.method_10221(group) + " \"" + group.method_7737().getString() + "\" icon " + group.method_7747().method_7964().getString());
            entries.stacks.forEach(s -> tooltip(s).forEach(line -> b.append("\n  ").append(line)));
            say("client", b.toString());
        }
    }

    /** The hover text, as ItemStack.getTooltip gives it: the name, then the item's own lines and its main-hand modifiers, plain. */
    private List<String> tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        stack.method_7909().method_7851(stack, clientWorld, lines, class_1836.field_41070);
        List<String> text = new ArrayList<>(List.of(stack.method_7964().toString()));
        lines.forEach(line -> text.add("  " + line.getString()));
        // Each modifier prints its raw signed amount; the game's tooltip adds the player's base
        // attack damage and speed to those modifiers, shows the totals unsigned, and puts a "When
        // in Main Hand" heading above them.
        stack.method_7909().method_7844(class_1304.field_6173).forEach((attribute, modifier) -> text.add("  " + (modifier.method_6186() < 0 ? "-" : "+")
                + new DecimalFormat("#.##").format(Math.abs(modifier.method_6186())) + " " + class_5250.translate(attribute.toString())));
        return text;
    }
}
