// Stand-in for the Amarite mod: a player's budded and sparked ticks, as plain synced state.
package xyz.amymialee.amarite.cca;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import xyz.amymialee.amarite.Amarite;

public class BuddingComponent implements AutoSyncedComponent {
    private final class_1657 player;
    private int buddedTicks;
    private int sparkedTicks;

    public BuddingComponent(class_1657 player) { this.player = player; }

    public static BuddingComponent get(class_1657 player) { return Amarite.BUDDING.get(player); }

    public int getBuddedTicks() { return buddedTicks; }
    public int getSparkedTicks() { return sparkedTicks; }
    public void setBuddedTicks(int ticks) { buddedTicks = ticks; Amarite.BUDDING.sync(player); }
    public void setSparkedTicks(int ticks) { sparkedTicks = ticks; Amarite.BUDDING.sync(player); }

    public void readFromNbt(class_2487 tag) { buddedTicks = tag.method_10550("buddedTicks"); sparkedTicks = tag.method_10550("sparkedTicks"); }
    public void writeToNbt(class_2487 tag) { tag.method_10569("buddedTicks", buddedTicks); tag.method_10569("sparkedTicks", sparkedTicks); }
}
