// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState.Property;

public interface CaveVines {
    Property<Boolean> BERRIES = new Property<>("berries", false);
}
