// Solstick stand-in.
package com.tagtart.solstick.item;

import net.neoforged.neoforge.registries.*;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("solstick");
    public static final DeferredItem<com.tagtart.solstick.item.custom.LunchBagItem> LUNCH_BAG = ITEMS.registerItem("lunch_bag",
            com.tagtart.solstick.item.custom.LunchBagItem::new, new net.minecraft.world.item.Item.Properties().stacksTo(1));
}
