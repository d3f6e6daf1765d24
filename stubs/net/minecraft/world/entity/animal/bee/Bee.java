// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.world.entity.animal.bee;

import net.minecraft.world.entity.animal.Animal;

public class Bee extends Animal {
}
