// Stand-in for FML's pre-initialization event.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {

    private final File suggestedConfigurationFile;

    /**
     * Takes the file ready-made, while FML works it out as the mod's id plus .cfg in the config
     * folder.
     */
    public FMLPreInitializationEvent(File suggestedConfigurationFile) {
        this.suggestedConfigurationFile = suggestedConfigurationFile;
    }

    public File getSuggestedConfigurationFile() {
        return suggestedConfigurationFile;
    }
}
