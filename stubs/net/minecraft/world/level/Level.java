// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

public class Level {
    /**
     * A position never set reads as air, with no generated terrain as in the game.
     */
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvents> sounds = new ArrayList<>();
    /**
     * Seeded with 1, so every run draws the same numbers, unlike the game's per-world random
     * source.
     */
    public final Random random = new Random(1);
    /**
     * Changes only when a caller sets it; in the game it counts up each tick.
     */
    public long gameTime;
    public boolean clientSide;

    public boolean isClientSide() {
        return clientSide;
    }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    /**
     * Flags are ignored and no neighbour updates happen, and it always returns true, whereas the
     * game returns false for an unchanged or out-of-range position.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, 3);
    }

    public boolean isEmptyBlock(BlockPos pos) {
        return getBlockState(pos).is(Blocks.AIR);
    }

    /**
     * Only a WATER block reports water here, while in the game waterlogged blocks and kelp hold
     * water too.
     */
    public FluidState getFluidState(BlockPos pos) {
        return new FluidState(getBlockState(pos).is(Blocks.WATER));
    }

    public Random getRandom() {
        return random;
    }

    public long getGameTime() {
        return gameTime;
    }

    /**
     * Only the sound event is recorded; position, volume and pitch are ignored and nothing plays.
     */
    public void playSound(Player player, BlockPos pos, SoundEvents sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.getBoundingBox().intersects(box) && filter.test(entity)).toList();
    }
}
