// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.world.item;

public final class Items {
    public static final Item BONE_MEAL = new Item(new Item.Properties());
}
