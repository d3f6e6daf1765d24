// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Mob;

public class Animal extends Mob {
}
