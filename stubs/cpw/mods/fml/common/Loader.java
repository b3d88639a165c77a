// Stand-in for FML's Loader: the mods that the launcher counts as loaded.
package cpw.mods.fml.common;

import java.util.HashSet;
import java.util.Set;

public class Loader {

    public static final Set<String> LOADED_MODS = new HashSet<>();

    public static boolean isModLoaded(String modid) {
        return LOADED_MODS.contains(modid);
    }
}
