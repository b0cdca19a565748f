// Stand-in for Cardinal Components API v3: entity component factories; ticks, saves and respawn copies.
package dev.onyxstudios.cca.api.v3.entity;

import dev.onyxstudios.cca.api.v3.component.Component;
import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.tick.CommonTickingComponent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import net.minecraft.class_1297;
import net.minecraft.class_2487;

public class EntityComponentFactoryRegistry {
    public static final EntityComponentFactoryRegistry INSTANCE = new EntityComponentFactoryRegistry();
    private static final List<Registration<?, ?>> REGISTRATIONS = new ArrayList<>();

    public <C extends Component, E extends class_1297> Registration<C, E> beginRegistration(Class<E> target, ComponentKey<C> key) { return new Registration<>(target, key); }

    public static List<ComponentKey<?>> keysOf(class_1297 entity) {
        return REGISTRATIONS.stream().filter(r -> r.target.isInstance(entity)).<ComponentKey<?>>map(r -> r.key).toList();
    }

    public static Component create(ComponentKey<?> key, class_1297 entity) {
        for (Registration<?, ?> r : REGISTRATIONS) if (r.key == key && r.target.isInstance(entity)) return r.create(entity);
        return null;
    }

    public static void tick(class_1297 entity) {
        for (ComponentKey<?> key : keysOf(entity)) {
            if (key.get(entity) instanceof CommonTickingComponent ticking) {
                if (entity.method_37908().field_9236) ticking.clientTick(); else ticking.serverTick();
            }
        }
    }

    /** The entity's components as saved: one compound per component id under "cardinal_components". */
    public static class_2487 save(class_1297 entity) {
        class_2487 all = new class_2487();
        for (ComponentKey<?> key : keysOf(entity)) {
            class_2487 nbt = new class_2487();
            key.get(entity).writeToNbt(nbt);
            all.method_10566(key.getId().toString(), nbt);
        }
        class_2487 root = new class_2487();
        root.method_10566("cardinal_components", all);
        return root;
    }

    public static void load(class_1297 entity, class_2487 root) {
        class_2487 all = root.method_10562("cardinal_components");
        for (ComponentKey<?> key : keysOf(entity)) if (all.method_10545(key.getId().toString())) key.get(entity).readFromNbt(all.method_10562(key.getId().toString()));
    }

    /** Copies what each component's respawn strategy keeps from the old player into the new one. */
    public static void copyForRespawn(class_1297 from, class_1297 to) {
        for (Registration<?, ?> r : REGISTRATIONS) {
            // This stub copies on every call: LOSSLESS_ONLY, CHARACTER and ALWAYS_COPY always copy
            // and INVENTORY never does. In CCA, LOSSLESS_ONLY copies only on a lossless respawn
            // such as leaving the End, and INVENTORY also copies when the inventory is kept.
            if (!r.target.isInstance(from) || r.strategy == RespawnCopyStrategy.NEVER_COPY || r.strategy == RespawnCopyStrategy.INVENTORY) continue;
            class_2487 nbt = new class_2487();
            r.key.get(from).writeToNbt(nbt);
            r.key.get(to).readFromNbt(nbt);
        }
    }

    public static class Registration<C extends Component, E extends class_1297> {
        private final Class<E> target;
        private final ComponentKey<C> key;
        private RespawnCopyStrategy strategy = RespawnCopyStrategy.LOSSLESS_ONLY;
        private Function<E, ? extends C> factory;

        Registration(Class<E> target, ComponentKey<C> key) { this.target = target; this.key = key; }

        public Registration<C, E> respawnStrategy(RespawnCopyStrategy strategy) { this.strategy = strategy; return this; }

        public void end(EntityComponentFactory<? extends C, E> factory) {
            this.factory = factory::createComponent;
            REGISTRATIONS.add(this);
        }

        C create(class_1297 entity) { return factory.apply(target.cast(entity)); }
    }

    public interface EntityComponentFactory<C extends Component, E extends class_1297> {
        C createComponent(E entity);
    }
}
