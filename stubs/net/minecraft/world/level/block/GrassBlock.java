// Plain stand-in for Minecraft's grass block, short grass and fern, written from this mod's calls.
package net.minecraft.world.level.block;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** Bone meal makes short grass or fern tall, and puts short grass on the air over a grass block. */
public class GrassBlock extends Block implements BonemealableBlock {
    private final Block grown;

    public GrassBlock(String name, boolean solid, Block grown) {
        super(name, solid);
        this.grown = grown;
    }

    @Override
    public boolean isValidBonemealTarget(Level level, BlockPos pos, BlockState state) {
        return !solid || level.isEmptyBlock(pos.above());
    }

    @Override
    public void performBonemeal(ServerLevel level, Random random, BlockPos pos, BlockState state) {
        level.setBlock(solid ? pos.above() : pos, grown.defaultBlockState(), 3);
    }
}
