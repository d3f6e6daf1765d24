// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.BlockState.Property;

public class Block {
    public final boolean solid;
    private final String name;
    private final BlockState defaultState;

    /**
     * Each block gets a single default state with every property at its own default, whereas the
     * game builds a full state definition and lets each block class choose its default.
     */
    public Block(String name, boolean solid, Property<?>... properties) {
        this.name = name;
        this.solid = solid;
        Map<Property<?>, Object> values = new HashMap<>();
        for (Property<?> property : properties) {
            values.put(property, property.defaultValue());
        }
        this.defaultState = new BlockState(this, values);
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    @Override
    public String toString() {
        return name;
    }
}
