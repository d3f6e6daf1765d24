// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.world.item.enchantment;

public final class ItemEnchantments {
    public static final ItemEnchantments EMPTY = new ItemEnchantments();
}
