// Stand-in for the host (net.minecraft.world.level), written from the mod's calls; not the host's code.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends LevelAccessor {
    ServerLevel getLevel();
}
