// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.world.level.block;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public class SaplingBlock extends Block {
    public SaplingBlock(String name) {
        super(name, false);
    }

    public void advanceTree(ServerLevel level, BlockPos pos, BlockState state, Random random) {
        // Minecraft steps a stage, then grows a tree.
        level.setBlock(pos, Blocks.OAK_LOG.defaultBlockState(), 3);
    }
}
