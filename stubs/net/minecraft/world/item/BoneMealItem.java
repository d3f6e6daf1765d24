// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public final class BoneMealItem {
    public static boolean growCrop(ItemStack stack, Level level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        // Every valid target is grown here, whereas the game also asks the block's
        // isBonemealSuccess before growing and only uses up bone meal on the server.
        if (state.getBlock() instanceof BonemealableBlock block && block.isValidBonemealTarget(level, pos, state)) {
            block.performBonemeal((ServerLevel) level, level.getRandom(), pos, state);
            stack.shrink(1);
            return true;
        }
        return false;
    }
}
