/*
 * Mod entry point: Forge reads the @Mod annotation, injects the proxy and calls preInit, which
 * records the suggested config file before handing off to the proxy so Config can load it.
 */
package org.fentevex.matrixspeaktome;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Requires Thaumcraft and loads after ThaumicHorizons when present; any remote version is
 * accepted, so a server need not have this mod.
 */
@Mod(modid = MatrixSpeakToMe.MODID, version = Tags.VERSION, name = MatrixSpeakToMe.MODNAME, acceptedMinecraftVersions = "[1.7.10]", acceptableRemoteVersions = "*", dependencies = "required-after:Thaumcraft@[4.2.3.5,);after:ThaumicHorizons", guiFactory = "org.fentevex.matrixspeaktome.gui.GuiFactory", customProperties = { @Mod.CustomProperty(k = "license", v = "CC BY 4.0"),
    @Mod.CustomProperty(k = "issueTrackerUrl", v = "https://issues.example/matrixspeaktome/issues"),
    @Mod.CustomProperty(k = "iconFile", v = "assets/matrixspeaktome/logo.png"),
    @Mod.CustomProperty(k = "backgroundFile", v = "assets/matrixspeaktome/background.png") })
public class MatrixSpeakToMe {

    public static final String MODID = "matrixspeaktome";
    public static final String MODNAME = "Matrix, Speak to me!";
    public static final String MODGROUP = "org.fentevex";

    public static final Logger LOG = LogManager.getLogger(MODID);

    // Null until preInit runs; the proxy reads it, so it must be assigned before proxy.preInit.
    public static File configFile;

    // Forge fills this with a ClientProxy on the client and a CommonProxy on a dedicated server.
    @SidedProxy(
        clientSide = "org.fentevex.matrixspeaktome.ClientProxy",
        serverSide = "org.fentevex.matrixspeaktome.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        configFile = event.getSuggestedConfigurationFile();
        proxy.preInit(event);
    }
}
