// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.tags;

public enum FluidTags { WATER }
