// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState.Property;

public final class NetherWartBlock {
    public static final Property<Integer> AGE = new Property<>("age", 0);
}
