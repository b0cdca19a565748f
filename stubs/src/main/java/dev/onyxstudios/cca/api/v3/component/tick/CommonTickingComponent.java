// Stand-in for Cardinal Components API v3: a component ticked on both sides.
package dev.onyxstudios.cca.api.v3.component.tick;

import dev.onyxstudios.cca.api.v3.component.Component;

public interface CommonTickingComponent extends Component {
    void tick();

    default void serverTick() { tick(); }

    default void clientTick() { tick(); }
}
