// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.world.level.block;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.BlockState.Property;

/** A crop aged 0 to 7; each bone meal raises the age by one until it is ripe. */
public class CropBlock extends Block implements BonemealableBlock {
    public static final Property<Integer> AGE = new Property<>("age", 0);

    public CropBlock(String name) {
        super(name, false, AGE);
    }

    @Override
    public boolean isValidBonemealTarget(Level level, BlockPos pos, BlockState state) {
        return state.getValue(AGE) < 7;
    }

    @Override
    public void performBonemeal(ServerLevel level, Random random, BlockPos pos, BlockState state) {
        level.setBlock(pos, state.setValue(AGE, state.getValue(AGE) + 1), 3);
    }
}
