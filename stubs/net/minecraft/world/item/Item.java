// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import static net.minecraft.core.registries.BuiltInRegistries.ITEM;

public class Item {
    final int maxDamage;

    public Item(Properties properties) { maxDamage = properties.maxDamage; }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
    public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {}
    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }
    public UseAnim getUseAnimation(ItemStack stack) { return UseAnim.NONE; }
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> lines, TooltipFlag flag) {}
    /**
     * Minecraft shows a bar for damaged stacks and sizes and colors it from damage; here the bar
     * defaults to false and 0.
     */
    public boolean isBarVisible(ItemStack stack) { return false; }
    public int getBarWidth(ItemStack stack) { return 0; }
    public int getBarColor(ItemStack stack) { return 0; }
    public String toString() { return ITEM.keySet().stream().filter(id -> ITEM.get(id) == this).findFirst().orElse("?"); }

    public static class Properties {
        int maxDamage;
        /**
         * The stack size is ignored here.
         */
        public Properties stacksTo(int size) { return this; }
        public Properties durability(int damage) { maxDamage = damage; return this; }
    }

    public interface TooltipContext {}
}
