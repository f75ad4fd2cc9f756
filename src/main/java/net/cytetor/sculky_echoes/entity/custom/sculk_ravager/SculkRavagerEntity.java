package net.cytetor.sculky_echoes.entity.custom.sculk_ravager;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.level.Level;

/**
 * Ravager registered under its own entity type, so SculkRavagerRenderer can draw it with the sculk
 * texture. Its behaviour and attributes are the ravager's.
 */
public class SculkRavagerEntity extends Ravager {

    public SculkRavagerEntity(EntityType<? extends SculkRavagerEntity> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Ravager.createAttributes();
    }
}
