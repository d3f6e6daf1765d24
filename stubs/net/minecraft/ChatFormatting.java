// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft;

public enum ChatFormatting { AQUA, GRAY, GOLD, BOLD }
