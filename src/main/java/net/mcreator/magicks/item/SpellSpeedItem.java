/*
 * Defines the speed spell, a 1000-use item in the mod tab queued at sort id 20. Its right-click
 * hands the player and the stack in the used hand to the speed procedure and then returns the base
 * item's result. Per the tests, the procedure takes one mana, gives speed and jump boost and uses
 * one durability point, and does nothing when no mana is found.
 */
package net.mcreator.magicks.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.magicks.MagicksModElements;
import net.mcreator.magicks.itemgroup.MagicksItemGroup;
import net.mcreator.magicks.procedures.SpellSpeedRightClickedInAirProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@MagicksModElements.ModElement.Tag
public class SpellSpeedItem extends MagicksModElements.ModElement {
	@ObjectHolder("magicks:spell_speed")
	public static final Item item = null;

	public SpellSpeedItem(MagicksModElements instance) {
		super(instance, 20);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MagicksItemGroup.tab).func_200918_c(1000));
			setRegistryName("spell_speed");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("itemstack", entity.func_184586_b(hand));
			SpellSpeedRightClickedInAirProcedure.executeProcedure(dependencies);
			return super.func_77659_a(world, entity, hand);
		}
	}
}
