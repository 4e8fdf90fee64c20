/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public class Screen {
    protected final ITextComponent title;
    protected final List<Widget> buttons = new ArrayList<>();
    public int width;
    public int height;
    protected FontRenderer font;
    protected Minecraft minecraft;

    protected Screen(ITextComponent title) { this.title = title; }

    public ITextComponent getTitle() { return title; }

    /** Opens the screen at a size: its widgets are laid out again. */
    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.field_71466_p;
        this.width = width;
        this.height = height;
        buttons.clear();
        init();
    }

    protected void init() {
    }

    public Minecraft getMinecraft() { return minecraft; }

    protected <T extends Widget> T addButton(T button) {
        buttons.add(button);
        return button;
    }

    public List<Widget> getButtons() { return buttons; }

    public boolean isPauseScreen() { return true; }

    /** Draws the widgets; nothing is drawn here. */
    public void render(int mouseX, int mouseY, float partialTicks) {
        for (Widget button : buttons) button.render(mouseX, mouseY, partialTicks);
    }

    /**
     * Draws nothing here; the host darkens the world behind the screen, or tiles dirt when there
     * is no world.
     */
    public void renderBackground() {
    }

    /** Draws part of the bound texture; nothing is drawn here. */
    public void blit(int x, int y, int u, int v, int width, int height) {
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        for (Widget widget : buttons) if (widget.mouseClicked(mouseX, mouseY, button)) return true;
        return false;
    }
}
