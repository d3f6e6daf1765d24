// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.core.component;

import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public final class DataComponents {
    public static final Type<ItemEnchantments> ENCHANTMENTS = new Type<>();
    public static final Type<ItemLore> LORE = new Type<>();

    public static final class Type<T> {
    }
}
