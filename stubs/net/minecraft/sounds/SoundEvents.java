// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.sounds;

public enum SoundEvents { PLAYER_LEVELUP, BONE_MEAL_USE }
