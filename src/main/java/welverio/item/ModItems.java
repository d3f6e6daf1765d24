/*
 * Builds and registers the mod's one item: an epic, unstackable orb with three translated lore
 * lines and an empty enchantment component. Registration runs in the static initializer of
 * GARDENERS_ORB, so it happens once, when the class is first initialized. registerModItems exists
 * only to give the entry point a call that forces that initialization.
 */
package welverio.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.item.enchantment.ItemEnchantments;

import org.jspecify.annotations.NullMarked;

import welverio.WelveRio;

@NullMarked
public class ModItems {
    /**
     * Holds the instance returned by Registry.register, so this field and the registry entry are
     * the same object.
     */
    public static final Item GARDENERS_ORB = registerItem();

    private static Item registerItem() {
        Identifier id = Identifier.fromNamespaceAndPath(WelveRio.MOD_ID, "gardeners_orb");
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, id);
        
        List<Component> loreList = new ArrayList<>();
        loreList.add(Component.translatable("tooltip.welverio.orb.desc.1").withStyle(ChatFormatting.AQUA));
        loreList.add(Component.translatable("tooltip.welverio.orb.desc.2").withStyle(ChatFormatting.AQUA));
        loreList.add(Component.translatable("tooltip.welverio.orb.desc.3").withStyle(ChatFormatting.GRAY));

        // The same key goes to the properties and to Registry.register, so the item's id matches
        // its registry entry.
        Item.Properties properties = new Item.Properties()
                .setId(itemKey)
                .rarity(Rarity.EPIC)
                .stacksTo(1)
                // Pusta lista zaklęć
                .component(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY)
                .component(DataComponents.LORE, new ItemLore(loreList));

        return Registry.register(BuiltInRegistries.ITEM, itemKey, new WelveRioItem(properties));
    }

    /**
     * Calling any static method initializes the class, which runs the GARDENERS_ORB initializer
     * exactly once; later calls do nothing.
     */
    public static void registerModItems() {
        // Pusta metoda – rejestracja odbywa się poprzez zmienną statyczną "GARDENERS_ORB"
    }
}
