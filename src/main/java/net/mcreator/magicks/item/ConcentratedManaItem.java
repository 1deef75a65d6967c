/*
 * Defines the concentrated mana item that the spells use up: at sort id 19 it queues a supplier
 * for a plain item in the mod tab, and the registry fills the holder with the registered instance.
 */
package net.mcreator.magicks.item;

import net.mcreator.magicks.MagicksModElements;
import net.mcreator.magicks.itemgroup.MagicksItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@MagicksModElements.ModElement.Tag
public class ConcentratedManaItem extends MagicksModElements.ModElement {
	@ObjectHolder("magicks:concentrated_mana")
	public static final Item item = null;

	public ConcentratedManaItem(MagicksModElements instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MagicksItemGroup.tab));
			setRegistryName("concentrated_mana");
		}
	}
}
