// Stand-in for Minecraft's GuiButton: only its id.
package net.minecraft.client.gui;

public class GuiButton {

    public final int field_146127_k;

    public GuiButton(int id) {
        field_146127_k = id;
    }
}
