/*
 * Loads the configuration during pre-initialization and again on reload requests, both reading
 * MatrixSpeakToMe.configFile, which the mod's preInit must have set first.
 */
package org.fentevex.matrixspeaktome;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

@SuppressWarnings({ "unused", "RedundantSuppression", "WeakerAccess" })
public class CommonProxy {

    public CommonProxy() {}

    public void preInit(FMLPreInitializationEvent event) {
        Config.synchronizeConfiguration(MatrixSpeakToMe.configFile);

        MatrixSpeakToMe.LOG.info("I am {} at version {}", MatrixSpeakToMe.MODNAME, Tags.VERSION);
    }

    // Re-reads every setting from the same file, so the new values apply to the next sound played.
    public void onConfigReload() {
        Config.synchronizeConfiguration(MatrixSpeakToMe.configFile);
    }
}
