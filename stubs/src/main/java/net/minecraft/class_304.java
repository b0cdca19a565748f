// Stand-in for Minecraft 1.20.1: KeyBinding.
package net.minecraft;

public class class_304 {
    private int timesPressed;

    /**
     * Minecraft uses static onKeyPressed.
     */
    public void press() { timesPressed++; }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
