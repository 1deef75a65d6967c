/*
 * Gives the entity under the "entity" key poison at amplifier 1 if it is a living entity, and
 * leaves any other entity alone.
 */
package net.mcreator.magicks.procedures;

import java.util.Map;

import net.mcreator.magicks.MagicksMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class SpellPoisonProjectileBulletHitsLivingEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns, while a key present with a null value returns
		// quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MagicksMod.LOGGER.warn("Failed to load dependency entity for procedure SpellPoisonProjectileBulletHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Poison for 100 ticks on the living entity hit.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, 100, 1));
	}
}
