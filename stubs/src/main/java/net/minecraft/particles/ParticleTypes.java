// Stand-in for Minecraft 1.16.5 (the host): the particle the mod shows.
package net.minecraft.particles;

public class ParticleTypes {
    public static final BasicParticleType field_197627_t = new BasicParticleType("revive sparkle");
}
