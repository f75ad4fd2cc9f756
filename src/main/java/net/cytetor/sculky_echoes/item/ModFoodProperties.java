/*
 * Food values for three sculk foods. Saturation is nutrition × modifier × 2, so the beef gives 3
 * nutrition and 3 × 0.3 × 2 = 1.8 saturation.
 */
package net.cytetor.sculky_echoes.item;

import net.minecraft.world.food.FoodProperties;

public class ModFoodProperties {
    public static final FoodProperties SCULK_BEEF = new FoodProperties.Builder()
            .nutrition(3).saturationModifier(0.3F).build();

    public static final FoodProperties SCULK_MUSHROOM_STEW = new FoodProperties.Builder()
            .nutrition(6).saturationModifier(0.6F).build();

    public static final FoodProperties SCULK_CHICKEN = new FoodProperties.Builder()
            .nutrition(2).saturationModifier(0.3F).build();
}
