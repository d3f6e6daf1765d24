// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND }
