// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.network.chat;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;

public record Component(String key, List<ChatFormatting> style) {
    public static Component translatable(String key) {
        return new Component(key, List.of());
    }

    public Component withStyle(ChatFormatting... formats) {
        return new Component(key, Stream.concat(style.stream(), Stream.of(formats)).toList());
    }
}
