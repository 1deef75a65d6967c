// The example start: loads the mod through the stand-in loader, then plays the game's part once.
import java.util.List;

import net.mcreator.magicks.item.ConcentratedManaItem;
import net.mcreator.magicks.item.SpellIceProjectileItem;
import net.mcreator.magicks.item.SpellPoisonProjectileItem;
import net.mcreator.magicks.item.SpellSpeedItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;

public class MagicksExample {
	public static void main(String[] args) throws Exception {
		// The tests check that loading fills the items' static holders, so the stacks below must
		// be made after this call.
		ModLoader.load("magicks");
		World world = new World(false);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		LivingEntity target = new LivingEntity(null, world);
		// Six blocks along z, the direction every entity looks by default, so the projectile
		// spells fly straight at it.
		target.posZ = 6;
		world.func_217376_c(player);
		world.func_217376_c(target);
		// This is the live main inventory list, so setting a slot changes what the player holds.
		List<ItemStack> slots = player.field_71071_by.field_70462_a;
		slots.set(0, new ItemStack(SpellIceProjectileItem.item));
		slots.set(1, new ItemStack(SpellPoisonProjectileItem.item));
		slots.set(2, new ItemStack(SpellSpeedItem.item));
		// Each successful cast takes one mana from here, so the printed count goes 5, 4, 3, then
		// 2.
		slots.set(3, new ItemStack(ConcentratedManaItem.item, 5));
		// The player faces the target: it holds and lets go each projectile spell, then right-clicks the speed spell.
		for (int slot = 0; slot < 3; slot++) {
			// The main hand holds the selected slot, so the right-click below uses the spell just
			// selected.
			player.field_71071_by.field_70461_c = slot;
			slots.get(slot).func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
			// Letting go calls the held item's stop-using hook; the speed spell in slot 2 acts on
			// the right-click alone.
			if (slot < 2)
				player.func_184597_cx();
			// Ten ticks give a shot moving 2 blocks per tick time to cover the 6 blocks to the
			// target.
			for (int tick = 0; tick < 10; tick++)
				world.tick();
			// Damage is durability used, one per cast that fired.
			System.out.println(slots.get(slot).func_77973_b().getRegistryName() + ": spell damage " + slots.get(slot).damage + ", mana left "
					+ slots.get(3).count);
		}
		System.out.println("target: health " + target.health + ", effects " + target.effects.values());
		System.out.println("player: effects " + player.effects.values());
	}
}
