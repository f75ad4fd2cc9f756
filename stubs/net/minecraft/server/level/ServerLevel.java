// Stand-in for the host (net.minecraft.server.level), written from the mod's calls; not the host's code.
package net.minecraft.server.level;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

// new ServerLevel() is an empty server-side world: air everywhere, a seeded random, normal difficulty.
public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel() { super(false); }

    @Override
    public ServerLevel getLevel() { return this; }

    // The loaded registries, configured features included (the start builds them from the mod's data providers).
    public HolderLookup.Provider registryAccess() { return net.neoforged.fml.Launch.registries(); }

    public int sendParticles(SimpleParticleType type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particle(type, x, y, z, count));
        return count;
    }
}
