// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.world.level.block;

public class CaveVinesBlock extends Block implements CaveVines {
    public CaveVinesBlock(String name) {
        super(name, false, BERRIES);
    }
}
