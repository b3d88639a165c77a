// Stand-in for Minecraft's I18n: the stand-in game loads the language files.
package net.minecraft.client.resources;

import java.util.Properties;

public class I18n {

    public static final Properties LANGUAGE = new Properties();

    // An untranslated key shows as itself.
    public static String func_135052_a(String key, Object... parameters) {
        return LANGUAGE.getProperty(key, key);
    }
}
