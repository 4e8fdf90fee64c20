/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.client.gui.widget;

public class Widget {
    public int x;
    public int y;
    protected int width;
    protected int height;
    public boolean active = true;
    protected String message;

    public Widget(int x, int y, int width, int height, String message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public String getMessage() { return message; }

    /** Draws the widget; nothing is drawn here. */
    public void render(int mouseX, int mouseY, float partialTicks) {
    }

    /** A click at the point: true when an active widget there took it. */
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Any mouse button counts here; the host's widgets take only the left button.
        if (!active || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
        onClick(mouseX, mouseY);
        return true;
    }

    public void onClick(double mouseX, double mouseY) {
    }
}
