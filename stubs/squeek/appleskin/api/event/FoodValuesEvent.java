// AppleSkin stand-in: posted when it shows an item's food values; it then shows the modified ones.
package squeek.appleskin.api.event;

import net.minecraft.world.food.FoodProperties;

public class FoodValuesEvent extends net.neoforged.bus.api.Event {
    public net.minecraft.world.entity.player.Player player;
    public net.minecraft.world.item.ItemStack itemStack;
    public FoodProperties defaultFoodProperties, modifiedFoodProperties;
}
