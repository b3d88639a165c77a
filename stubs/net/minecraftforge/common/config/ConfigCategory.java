// Stand-in for Forge's ConfigCategory: its properties by name.
package net.minecraftforge.common.config;

import java.util.LinkedHashMap;

public class ConfigCategory extends LinkedHashMap<String, Property> {}
