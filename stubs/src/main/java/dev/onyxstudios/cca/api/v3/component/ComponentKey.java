// Stand-in for Cardinal Components API v3: a component key; components are made per entity by the registered factories.
package dev.onyxstudios.cca.api.v3.component;

import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import java.util.function.Function;
import net.minecraft.class_1297;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

public class ComponentKey<C extends Component> {
    /** Finds the client's copy of a server entity, so that sync can reach it. */
    public static Function<class_1297, class_1297> clientCopy = e -> null;
    private final class_2960 id;
    private final Class<C> componentClass;

    ComponentKey(class_2960 id, Class<C> componentClass) { this.id = id; this.componentClass = componentClass; }

    public class_2960 getId() { return id; }

    public C get(Object provider) {
        C component = getNullable(provider);
        if (component == null) throw new IllegalStateException("No component " + id + " on " + provider);
        return component;
    }

    public C getNullable(Object provider) {
        class_1297 entity = (class_1297) provider;
        Object component = entity.components.get(this);
        if (component == null && (component = EntityComponentFactoryRegistry.create(this, entity)) != null) entity.components.put(this, component);
        return componentClass.cast(component);
    }

    /** Copies the server component's state into the client copy's component. */
    public void sync(Object provider) {
        class_1297 entity = (class_1297) provider;
        if (entity.method_37908().field_9236) return;
        class_1297 copy = clientCopy.apply(entity);
        C client = copy == null ? null : getNullable(copy);
        if (client == null) return;
        class_2487 nbt = new class_2487();
        get(entity).writeToNbt(nbt);
        client.readFromNbt(nbt);
    }
}
