/*
 * Gives Forge a configuration screen for the mod. The factory names ConfigGui as its main config
 * screen, and ConfigGui lists the entries of the config's general category. After the base screen
 * handles a press of button 2000, the config is saved and the proxy is told to reload.
 */
package org.fentevex.matrixspeaktome.gui;

import com.google.common.collect.Lists;

import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.client.config.IConfigElement;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.common.config.ConfigElement;

import org.fentevex.matrixspeaktome.Config;
import org.fentevex.matrixspeaktome.MatrixSpeakToMe;

@SuppressWarnings("unused")
public class GuiFactory implements IModGuiFactory {

    @Override
    public void initialize(Minecraft minecraftInstance) {}

    @Override
    public Class<? extends GuiScreen> mainConfigGuiClass() {
        return ConfigGui.class;
    }

    @Override
    public Set<RuntimeOptionCategoryElement> runtimeGuiCategories() {
        return null;
    }

    @Override
    public RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element) {
        return null;
    }

    public static class ConfigGui extends GuiConfig {

        public ConfigGui(GuiScreen parentScreen) {
            // Builds the screen from the general category alone, using MODID as both mod id and
            // config id, with the title read from the localised key.
            super(
                parentScreen,
                Lists.<IConfigElement>newArrayList(new ConfigElement(Config.getRawConfig().getCategory(Config.CATEGORY_GENERAL))),
                MatrixSpeakToMe.MODID,
                MatrixSpeakToMe.MODID,
                false,
                false,
                I18n.func_135052_a("matrixspeaktome.config.title"));
        }

        @Override
        protected void func_146284_a(GuiButton button) {
            // The base handler runs first, so every button keeps its normal handling and the save
            // and reload only follow it.
            super.func_146284_a(button);

            if (button.field_146127_k == 2000) {
                // On "Done" we also resync
                Config.getRawConfig()
                    .save();
                // The reload comes after the save, so the proxy acts on the values just written.
                MatrixSpeakToMe.proxy.onConfigReload();
            }
        }
    }
}
