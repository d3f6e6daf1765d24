// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final List<Message> messages = new ArrayList<>();

    /**
     * Records each message in order here instead of sending it to a client as the game does.
     */
    public void sendSystemMessage(Component text, boolean actionBar) {
        messages.add(new Message(text, actionBar));
    }

    public record Message(Component text, boolean actionBar) {
    }
}
