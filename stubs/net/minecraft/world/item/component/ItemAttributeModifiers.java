// Stand-in for the host (net.minecraft.world.item.component), written from the mod's calls; not the host's code.
package net.minecraft.world.item.component;

import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public record ItemAttributeModifiers(List<Entry> modifiers) {
    public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(List.of());

    public static ItemAttributeModifiers attack(double damage, double speed) {
        return new ItemAttributeModifiers(List.of(
                new Entry(Attributes.ATTACK_DAMAGE, new AttributeModifier(ResourceLocation.fromNamespaceAndPath("minecraft", "base_attack_damage"), damage, AttributeModifier.Operation.ADD_VALUE)),
                new Entry(Attributes.ATTACK_SPEED, new AttributeModifier(ResourceLocation.fromNamespaceAndPath("minecraft", "base_attack_speed"), speed, AttributeModifier.Operation.ADD_VALUE))));
    }

    /**
     * Carries no equipment slot; in the game each entry also names the slot group it applies in,
     * mainhand for weapons.
     */
    public record Entry(Attribute attribute, AttributeModifier modifier) {
    }
}
