// Minecraft stand-in.
package net.minecraft.world.food;

import java.util.*;

public record FoodProperties(int nutrition, float saturation, boolean canAlwaysEat, float eatSeconds,
                             Optional<net.minecraft.world.item.ItemStack> usingConvertsTo, List<?> effects) {}
