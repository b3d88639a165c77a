/*
 * Holds the mod's settings as static fields and refreshes them from a Forge configuration file.
 * synchronizeConfiguration builds a new Configuration over the file, registers each property with
 * the field's current value as its default and a GUI language key, then copies the stored value
 * back into the field. The file is written only when something changed. The sound helper and both
 * mixins read these fields directly each time a sound plays, so a reload takes effect immediately.
 */
package org.fentevex.matrixspeaktome;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

public final class Config {

    public static final String CATEGORY_GENERAL = "general";

    /**
     * Used as defaults when the file lacks a key; after a sync they hold the loaded values, which
     * then serve as the defaults on the next sync.
     */
    public static boolean enableInfusionMatrix = true;
    public static boolean enableVatMatrix = true;
    public static float minimumSoundPitch = 0.6f;
    public static float maximumSoundPitch = 0.75f;

    private static Configuration configuration;

    private Config() {}

    public static void synchronizeConfiguration(File configFile) {
        // A fresh Configuration is created on each call, replacing the instance returned by
        // getRawConfig.
        configuration = new Configuration(configFile);

        configuration.setCategoryLanguageKey(CATEGORY_GENERAL, "matrixspeaktome.config.category.general");

        Property enableInfusionMatrixProperty = configuration.get(
            CATEGORY_GENERAL,
            "enableInfusionMatrix",
            enableInfusionMatrix,
            "Play a completion sound for the Thaumcraft infusion matrix.");
        enableInfusionMatrixProperty.setLanguageKey("matrixspeaktome.config.enableInfusionMatrix");
        enableInfusionMatrix = enableInfusionMatrixProperty.getBoolean(enableInfusionMatrix);

        Property enableVatMatrixProperty = configuration.get(
            CATEGORY_GENERAL,
            "enableVatMatrix",
            enableVatMatrix,
            "Play a completion sound for the Thaumic Horizons vat matrix.");
        enableVatMatrixProperty.setLanguageKey("matrixspeaktome.config.enableVatMatrix");
        enableVatMatrix = enableVatMatrixProperty.getBoolean(enableVatMatrix);

        Property minimumSoundPitchProperty = configuration.get(
            CATEGORY_GENERAL,
            "minimumSoundPitch",
            minimumSoundPitch,
            "Minimum randomized pitch of the matrix completion sound.",
            0.5d,
            2.0d);
        minimumSoundPitchProperty.setLanguageKey("matrixspeaktome.config.minimumSoundPitch");
        // Only the 0.5 to 2.0 bounds are passed here; nothing keeps the minimum below the maximum,
        // so getRandomPitch orders the two itself.
        minimumSoundPitch = (float) minimumSoundPitchProperty.getDouble(minimumSoundPitch);

        Property maximumSoundPitchProperty = configuration.get(
            CATEGORY_GENERAL,
            "maximumSoundPitch",
            maximumSoundPitch,
            "Maximum randomized pitch of the matrix completion sound.",
            0.5d,
            2.0d);
        maximumSoundPitchProperty.setLanguageKey("matrixspeaktome.config.maximumSoundPitch");
        maximumSoundPitch = (float) maximumSoundPitchProperty.getDouble(maximumSoundPitch);

        // True when a key was added or rewritten, for example on first run when the file holds
        // none of the four keys, so the defaults get written out.
        if (configuration.hasChanged()) {
            configuration.save();
        }
    }

    /**
     * Null until synchronizeConfiguration has run once.
     */
    public static Configuration getRawConfig() {
        return configuration;
    }
}
