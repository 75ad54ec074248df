// Minecraft stand-in: nothing is drawn.
package net.minecraft.network.chat;

public record Component(String getString) {
    public static Component literal(String text) { return new Component(text); }
    /**
     * Drops the style; Minecraft returns a styled component.
     */
    public Component withStyle(net.minecraft.ChatFormatting style) { return this; }
}
