// Solstick stand-in.
package com.tagtart.solstick.components;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.component.ItemContainerContents;

public class ModDataComponents {
    public static final Supplier<DataComponentType<ItemContainerContents>> LUNCH_BAG_CONTENTS = Optional.of(new DataComponentType<ItemContainerContents>())::get;
    public static final Supplier<DataComponentType<Integer>> LUNCH_BAG_SELECTED_SLOT = Optional.of(new DataComponentType<Integer>())::get;
}
