// Solstick stand-in.
package com.tagtart.solstick.sound;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class ModSounds {
    public static final Supplier<SoundEvent> LUNCH_BAG_OPEN = sound("lunch_bag_open"), LUNCH_BAG_CLOSE = sound("lunch_bag_close");

    private static Supplier<SoundEvent> sound(String name) {
        return Optional.of(new SoundEvent(ResourceLocation.fromNamespaceAndPath("solstick", name)))::get;
    }
}
