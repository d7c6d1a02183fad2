// Solstick stand-in. Own rule: each bite of a food takes a quarter off its effectiveness, down to a quarter.
package com.tagtart.solstick;

import net.minecraft.resources.ResourceLocation;

public class PlayerStomach {
    private final java.util.Map<ResourceLocation, Integer> bites = new java.util.HashMap<>();

    public void recordBite(ResourceLocation food) { bites.merge(food, 1, Integer::sum); }
    public float getFoodEffectiveness(ResourceLocation food) { return Math.max(0.25f, 1 - 0.25f * bites.getOrDefault(food, 0)); }
}
