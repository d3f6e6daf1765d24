// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.world.level.material;

import net.minecraft.tags.FluidTags;

public record FluidState(boolean water) {
    public boolean is(FluidTags tag) {
        return water && tag == FluidTags.WATER;
    }
}
