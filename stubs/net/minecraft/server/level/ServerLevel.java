// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<ParticleTypes> particles = new ArrayList<>();

    public void sendParticles(ParticleTypes type, double x, double y, double z, int count,
            double dx, double dy, double dz, double speed) {
        particles.addAll(Collections.nCopies(count, type));
    }
}
