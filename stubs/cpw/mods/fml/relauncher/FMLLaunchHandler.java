// Stand-in for FML's FMLLaunchHandler: the side that the launcher sets.
package cpw.mods.fml.relauncher;

public class FMLLaunchHandler {

    public static Side side = Side.CLIENT;

    public static Side side() {
        return side;
    }
}
