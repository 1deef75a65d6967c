/*
 * Handles a right click in the air with a speed spell item. If the player carries a concentrated
 * mana item, one is removed and the spell item takes one point of damage. The player then gets
 * speed and jump boost. A missing dependency stops the procedure early.
 */
package net.mcreator.magicks.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.magicks.MagicksMod;
import net.mcreator.magicks.item.ConcentratedManaItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class SpellSpeedRightClickedInAirProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present but mapped to null returns silently; only an absent key logs the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MagicksMod.LOGGER.warn("Failed to load dependency entity for procedure SpellSpeedRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				MagicksMod.LOGGER.warn("Failed to load dependency itemstack for procedure SpellSpeedRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The check compares by item, so without any mana nothing below runs and no damage or
		// effect is applied.
		if ((entity instanceof PlayerEntity) && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(ConcentratedManaItem.item)))) {
			if (entity instanceof PlayerEntity) {
				// Removes at most one stack item, matched by item type alone, and the search
				// includes the player's crafting container.
				ItemStack stackToRemove = new ItemStack(ConcentratedManaItem.item);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> stackToRemove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// Returns true when this point pushes damage past the maximum; the broken stack then
			// shrinks by one and its damage resets to 0.
			if (itemstack.func_96631_a(1, new Random(), null)) {
				itemstack.func_190918_g(1);
				itemstack.func_196085_b(0);
			}
			// Amplifier 2 gives speed III for 800 ticks, which is 40 seconds at 20 ticks per
			// second; the jump boost below uses amplifier 1, level II.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 800, 2));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 800, 1));
		}
	}
}
