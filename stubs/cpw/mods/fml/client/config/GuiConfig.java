// Stand-in for FML's config screen: what it shows, for the stand-in game to print.
package cpw.mods.fml.client.config;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiConfig extends GuiScreen {

    public final List<IConfigElement> configElements;
    public final String title;

    public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, String configID,
        boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
        this.configElements = configElements;
        this.title = title;
    }

    // Edits already sit in their Property.
    protected void func_146284_a(GuiButton button) {}
}
