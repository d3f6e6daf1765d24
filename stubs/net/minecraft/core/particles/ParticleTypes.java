// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.core.particles;

public enum ParticleTypes { SPORE_BLOSSOM_AIR, CHERRY_LEAVES, HAPPY_VILLAGER }
