package net.cytetor.sculky_echoes.entity.custom.sculk_sheep;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.cytetor.sculky_echoes.block.ModBlocks;
import net.cytetor.sculky_echoes.entity.ModEntities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Sheep variant whose wool is sculk wool and whose offspring stay Sculk Sheep.
 */
public class SculkSheepEntity extends Sheep {

    public SculkSheepEntity(EntityType<? extends SculkSheepEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Keeps normal sheep attributes.
        return Sheep.createAttributes();
    }

    /**
     * Breeding offspring: spawns another SculkSheep instead of a normal sheep.
     */
    @Nullable
    @Override
    public SculkSheepEntity getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        return ModEntities.SCULK_SHEEP.get().create(level);
    }

    /**
     * Shearing drops 1 to 3 sculk wool instead of the dyed wool of a normal sheep, and leaves the
     * sheep sheared, so the fur layer stops drawing.
     */
    @Override
    public void shear(@NotNull SoundSource source) {
        this.level().playSound(null, this, SoundEvents.SHEEP_SHEAR, source, 1.0F, 1.0F);
        this.setSheared(true);

        int count = 1 + this.random.nextInt(3);
        for (int i = 0; i < count; i++) {
            this.spawnAtLocation(ModBlocks.SCULK_WOOL.get());
        }

        this.gameEvent(GameEvent.SHEAR);
    }
}
