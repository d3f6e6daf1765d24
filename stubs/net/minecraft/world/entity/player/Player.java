// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Player extends Entity {
    private final ItemStack[] hands = new ItemStack[2];
    private final Cooldowns cooldowns = new Cooldowns();

    /**
     * An empty hand gives null in this stub, while the game returns ItemStack.EMPTY and never
     * null.
     */
    public ItemStack getItemInHand(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }

    public ItemStack getMainHandItem() {
        return getItemInHand(InteractionHand.MAIN_HAND);
    }

    public ItemStack getOffhandItem() {
        return getItemInHand(InteractionHand.OFF_HAND);
    }

    public Cooldowns getCooldowns() {
        return cooldowns;
    }

    public static class Cooldowns {
        /**
         * Durations are only stored, never counted down, so an item stays on cooldown until the
         * map is cleared; in the game a cooldown runs out once its ticks pass.
         */
        public final Map<Item, Integer> ticks = new HashMap<>();

        public boolean isOnCooldown(ItemStack stack) {
            return ticks.containsKey(stack.getItem());
        }

        public void addCooldown(ItemStack stack, int duration) {
            ticks.put(stack.getItem(), duration);
        }
    }
}
