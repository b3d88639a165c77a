// Stand-in for Forge's ConfigElement: a category on a config screen.
package net.minecraftforge.common.config;

import cpw.mods.fml.client.config.IConfigElement;

public class ConfigElement implements IConfigElement {

    public final ConfigCategory category;

    public ConfigElement(ConfigCategory category) {
        this.category = category;
    }
}
