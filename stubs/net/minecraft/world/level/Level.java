// Minecraft stand-in: it plays no sound.
package net.minecraft.world.level;

public class Level {
    public final boolean isClientSide;
    /**
     * java.util.Random here; Minecraft's level uses RandomSource.
     */
    public final java.util.Random random = new java.util.Random();
    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public void playSound(net.minecraft.world.entity.player.Player player, double x, double y, double z, String sound, net.minecraft.sounds.SoundSource source, float volume, float pitch) {}
}
