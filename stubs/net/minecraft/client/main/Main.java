// Stand-in for the game with FML: loads the mod as FML does, then runs the commands on a client world.
package net.minecraft.client.main;

import com.kentington.thaumichorizons.common.lib.networking.PacketFXInfusionDone;

import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.FMLLaunchHandler;

import java.io.File;
import java.lang.reflect.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.common.config.*;

import thaumcraft.common.tiles.TilePedestal;

public final class Main {

    private Main() {}

    /**
     * Unlike the game's main, which reads launch options and runs the client, this stub does FML's
     * mod loading itself and then runs the arguments from index 2 on as commands, with no game
     * loop; index 0 is the config folder and index 1 the side, which Launch has already read.
     */
    public static void main(String[] args) throws Exception {
        Class<?> modClass = Class.forName("org.fentevex.matrixspeaktome.MatrixSpeakToMe");
        Mod mod = modClass.getAnnotation(Mod.class);
        // FML leaves translation to the game's resources; here the mod's en_US.lang goes straight
        // into the stub I18n table, so the printed screen shows translated labels.
        I18n.LANGUAGE.load(modClass.getResourceAsStream("/assets/" + mod.modid() + "/lang/en_US.lang"));
        for (Field field : modClass.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                String proxyClass = FMLLaunchHandler.side()
                    .isServer() ? proxy.serverSide() : proxy.clientSide();
                field.set(null, Class.forName(proxyClass).newInstance());
                System.out.println("Proxy: " + proxyClass);
            }
        }
        new File(args[0]).mkdirs();
        Object instance = modClass.newInstance();
        for (Method method : modClass.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)) {
                // FML calls each @EventHandler method only with the event type it takes; this stub
                // hands a pre-init event to every one, so a handler for another event would fail
                // with an argument mismatch.
                method.invoke(instance, new FMLPreInitializationEvent(new File(args[0], mod.modid() + ".cfg")));
            }
        }

        Minecraft minecraft = Minecraft.getMinecraft();
        minecraft.theWorld = new WorldClient();
        GuiConfig screen = null;
        for (int i = 2; i < args.length; i++) {
            switch (args[i]) {
                case "pedestal":
                    TilePedestal pedestal = new TilePedestal();
                    pedestal.worldObj = minecraft.theWorld;
                    pedestal.xCoord = Integer.parseInt(args[++i]);
                    pedestal.yCoord = Integer.parseInt(args[++i]);
                    pedestal.zCoord = Integer.parseInt(args[++i]);
                    pedestal.receiveClientEvent(Integer.parseInt(args[++i]), 0);
                    break;
                case "vat":
                    PacketFXInfusionDone packet = new PacketFXInfusionDone(
                        Integer.parseInt(args[++i]),
                        Integer.parseInt(args[++i]),
                        Integer.parseInt(args[++i]));
                    packet.onMessage(packet, new MessageContext());
                    break;
                case "config":
                    // As the mod list's Config button opens it.
                    IModGuiFactory factory = (IModGuiFactory) Class.forName(mod.guiFactory())
                        .newInstance();
                    factory.initialize(minecraft);
                    // The screen class needs a public constructor that takes only the parent
                    // GuiScreen, or getConstructor throws.
                    screen = (GuiConfig) factory.mainConfigGuiClass()
                        .getConstructor(GuiScreen.class)
                        .newInstance(new GuiScreen());
                    System.out.println("Screen: " + screen.title);
                    for (Object element : screen.configElements) {
                        ((ConfigElement) element).category.forEach((name, property) -> System.out.println(
                            "  " + I18n.func_135052_a(property.languageKey) + " (" + name + "): " + property.value));
                    }
                    break;
                case "set":
                    // As editing its entry does.
                    ((ConfigElement) screen.configElements.get(0)).category.get(args[++i]).value = args[++i];
                    break;
                case "press":
                    Method press = GuiConfig.class.getDeclaredMethod("func_146284_a", GuiButton.class);
                    press.setAccessible(true);
                    // Invoking through GuiConfig's method still runs an override in the mod's
                    // screen class; the stub's own body is empty, so any effect of a press comes
                    // from that override.
                    press.invoke(screen, new GuiButton(Integer.parseInt(args[++i])));
                    break;
            }
        }
    }
}
