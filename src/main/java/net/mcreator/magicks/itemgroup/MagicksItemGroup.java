/*
 * Registers a creative tab named "tabmagicks" with no search bar, whose icon is the concentrated
 * mana item; initElements builds it and stores it in the shared static field.
 */
package net.mcreator.magicks.itemgroup;

import net.mcreator.magicks.MagicksModElements;
import net.mcreator.magicks.item.ConcentratedManaItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@MagicksModElements.ModElement.Tag
public class MagicksItemGroup extends MagicksModElements.ModElement {
	/**
	 * Stays null until initElements assigns it.
	 */
	public static ItemGroup tab;

	public MagicksItemGroup(MagicksModElements instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabmagicks") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// A new one-item stack is built on each call from the item's static field, so that
				// field must be set before the icon is first drawn.
				return new ItemStack(ConcentratedManaItem.item);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
