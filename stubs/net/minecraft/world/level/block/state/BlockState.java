// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public record BlockState(Block block, Map<Property<?>, Object> values) {
    public Block getBlock() {
        return block;
    }

    public boolean is(Block other) {
        return block == other;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Property<T> property) {
        // An absent property gives null here; Minecraft throws.
        return (T) values.get(property);
    }

    public <T> BlockState setValue(Property<T> property, T value) {
        Map<Property<?>, Object> changed = new HashMap<>(values);
        // Adds an absent property; Minecraft throws instead.
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public boolean isSolidRender() {
        return block.solid;
    }

    public record Property<T>(String name, T defaultValue) {
        @Override
        public String toString() {
            return name;
        }
    }
}
