// Minecraft stand-in: the host sets the keys held.
package net.minecraft.client.gui.screens;

public class Screen {
    public static boolean shiftDown, controlDown;
    public static boolean hasShiftDown() { return shiftDown; }
    public static boolean hasControlDown() { return controlDown; }
}
