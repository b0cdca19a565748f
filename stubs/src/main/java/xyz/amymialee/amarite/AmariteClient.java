// Stand-in for the Amarite mod's client: the GUI rendering flag.
package xyz.amymialee.amarite;

public class AmariteClient {
    public static boolean renderingGui = false;
}
