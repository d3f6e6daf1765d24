// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.world.level.block;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public class MushroomBlock extends Block {
    public MushroomBlock(String name) {
        super(name, false);
    }

    public boolean growMushroom(ServerLevel level, BlockPos pos, BlockState state, Random random) {
        // One block only; Minecraft grows a full huge mushroom.
        return level.setBlock(pos, Blocks.RED_MUSHROOM_BLOCK.defaultBlockState(), 3);
    }
}
