// Minecraft stand-in.
package net.minecraft.world.entity.player;

public class Player extends net.minecraft.world.entity.LivingEntity {
    public int totalExperience;
    final Inventory inventory = new Inventory();
    public Player(net.minecraft.world.level.Level level) { super(level); }
    /**
     * Only totalExperience changes; Minecraft also updates the level and progress.
     */
    public void giveExperiencePoints(int xp) { totalExperience = Math.max(0, totalExperience + xp); }
    public Inventory getInventory() { return inventory; }
}
