// Stand-in for the Amarite mod: the longsword's blocking (while the player uses it) and its ability readiness.
package xyz.amymialee.amarite.cca;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import xyz.amymialee.amarite.Amarite;
import xyz.amymialee.amarite.registry.AmariteItems;

public class LongswordComponent implements AutoSyncedComponent {
    private final class_1657 player;
    private boolean abilityReady = true;

    public LongswordComponent(class_1657 player) { this.player = player; }

    public static LongswordComponent get(class_1657 player) { return Amarite.LONGSWORD.get(player); }

    public boolean isBlocking() { return player.method_6115() && player.method_6030().method_31574(AmariteItems.AMARITE_LONGSWORD); }
    public boolean canUseAbility() { return abilityReady; }
    public void setAbilityReady(boolean ready) { abilityReady = ready; Amarite.LONGSWORD.sync(player); }

    public void readFromNbt(class_2487 tag) { abilityReady = tag.method_10577("abilityReady"); }
    public void writeToNbt(class_2487 tag) { tag.method_10556("abilityReady", abilityReady); }
}
