// Minecraft stand-in.
package net.minecraft.core.registries;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>();

    public static class Registry<T> extends HashMap<T, ResourceLocation> {
        /**
         * Unknown items give null, unlike Minecraft, which gives the item registry's default key.
         */
        public ResourceLocation getKey(T value) { return get(value); }
    }
}
