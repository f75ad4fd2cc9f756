// Stand-in for the host (net.minecraft.world.level.block), written from the mod's calls; not the host's code.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseFireBlock extends Block {
    private final float fireDamage;

    public BaseFireBlock(Properties properties, float fireDamage) {
        super(properties);
        this.fireDamage = fireDamage;
    }

    protected abstract MapCodec<? extends BaseFireBlock> codec();

    protected abstract boolean canBurn(BlockState state);

    /**
     * Resets burning to 8 seconds each call; the host ignites only entities not burning.
     */
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (!entity.fireImmune()) entity.igniteForSeconds(8.0F);
        entity.hurt(entity.damageSources().inFire(), fireDamage);
    }
}
