/*
 * Exercises the loaded mod end to end. Each test gets a fresh world, player and target, and setUp
 * loads the mod. The tests then cast spells through right-click and release, tick the world and
 * inspect registries, inventory counts, durability, projectile fields, effects, health and
 * captured log lines.
 */
package net.mcreator.magicks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.magicks.item.ConcentratedManaItem;
import net.mcreator.magicks.item.SpellIceProjectileItem;
import net.mcreator.magicks.item.SpellPoisonProjectileItem;
import net.mcreator.magicks.item.SpellSpeedItem;
import net.mcreator.magicks.itemgroup.MagicksItemGroup;
import net.mcreator.magicks.procedures.SpellSpeedRightClickedInAirProcedure;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

class MagicksModTest {
	private final World world = new World(false);
	private final ServerPlayerEntity player = new ServerPlayerEntity(world);
	private final LivingEntity target = new LivingEntity(null, world);
	private final List<ItemStack> slots = player.field_71071_by.field_70462_a;

	@BeforeEach
	void setUp() throws Exception {
		ModLoader.load("magicks");
		world.func_217376_c(player);
		world.func_217376_c(target);
		// The target stands 4 blocks along z, the default look direction; a shot moving 2 per tick
		// along z from z 0 first comes within half a block of it (z 3.75) on its second tick,
		// which is why the hit tests tick twice.
		target.posZ = 4;
	}

	/**
	 * Puts the spell in slot 0, the selected slot by default, right-clicks it and lets go; the
	 * shot, if any, follows the player and target in the world list, so entry 2 is taken, or null
	 * when nothing spawned.
	 */
	private AbstractArrowEntity cast(Item spell) {
		slots.set(0, new ItemStack(spell));
		spell.func_77659_a(world, player, Hand.MAIN_HAND);
		player.func_184597_cx();
		return world.entities.size() > 2 ? (AbstractArrowEntity) world.entities.get(2) : null;
	}

	@Test
	void loadingRegistersTheElementsInSortOrderAndFillsTheHolders() {
		// The expected order is the sort-id order in which the parts queued their suppliers.
		assertEquals("[magicks:spell_ice_projectile, magicks:spell_poison_projectile, magicks:concentrated_mana, magicks:spell_speed]",
				ForgeRegistries.ITEMS.entries.keySet().toString());
		assertEquals(Arrays.asList(SpellIceProjectileItem.item, SpellPoisonProjectileItem.item, ConcentratedManaItem.item, SpellSpeedItem.item),
				new ArrayList<>(ForgeRegistries.ITEMS.entries.values()));
		assertEquals("[magicks:entitybulletspell_ice_projectile, magicks:entitybulletspell_poison_projectile]", ForgeRegistries.ENTITIES.entries.keySet().toString());
	}

	@Test
	void theTabShowsManaHoldsTheItemsAndIsNamedInTheLangFile() {
		assertSame(ConcentratedManaItem.item, MagicksItemGroup.tab.func_78016_d().func_77973_b());
		ForgeRegistries.ITEMS.entries.values().forEach(item -> assertSame(MagicksItemGroup.tab, item.group));
		// The \A delimiter makes next() return the whole language file as one string.
		String lang = new Scanner(getClass().getResourceAsStream("/assets/magicks/lang/en_us.json"), "UTF-8").useDelimiter("\\A").next();
		assertTrue(lang.contains("\"itemGroup." + MagicksItemGroup.tab.label + "\""));
	}

	@Test
	void iceSpellUsesHeldManaFirstAndItsHitSlowsTheTarget() {
		// Two mana in the off hand and one in slot 5: the ice spell should take from the held
		// stack, leaving 1 there and slot 5 untouched.
		player.field_71071_by.field_184439_c.set(0, new ItemStack(ConcentratedManaItem.item, 2));
		slots.set(5, new ItemStack(ConcentratedManaItem.item));
		AbstractArrowEntity arrow = cast(SpellIceProjectileItem.item);
		assertEquals(2, arrow.motion.field_72449_c, 1e-9);
		assertEquals(5, arrow.damage);
		assertTrue(arrow.critical);
		assertEquals("minecraft:block.glass.break", world.sounds.get(0));
		assertEquals(1, player.field_71071_by.field_184439_c.get(0).count);
		assertEquals(1, slots.get(5).count);
		assertEquals(1, slots.get(0).damage);
		world.tick();
		world.tick();
		assertEquals("[slowness amplifier 1 for 100 ticks]", target.effects.values().toString());
		// The arrow stub adds a stuck arrow on every hit, so 0 here expects the projectile's hit
		// hook to take it back.
		assertEquals(0, target.func_85035_bI());
		// 20 starting health minus the ice shot's damage of 5 gives 15.
		assertEquals(15, target.health);
		assertTrue(arrow.removed);
	}

	@Test
	void poisonSpellTakesTheFirstManaOfTheMainInventoryAndPoisonsTheTarget() {
		slots.set(5, new ItemStack(ConcentratedManaItem.item));
		slots.set(9, new ItemStack(ConcentratedManaItem.item));
		AbstractArrowEntity arrow = cast(SpellPoisonProjectileItem.item);
		assertEquals(3, arrow.damage);
		assertEquals("minecraft:block.brewing_stand.brew", world.sounds.get(0));
		// The single mana in slot 5 comes first and, once used up, is replaced by the shared empty
		// stack; slot 9 keeps its one.
		assertSame(ItemStack.field_190927_a, slots.get(5));
		assertEquals(1, slots.get(9).count);
		world.tick();
		world.tick();
		assertEquals("[poison amplifier 1 for 100 ticks]", target.effects.values().toString());
		assertEquals(17, target.health);
	}

	@Test
	void withoutManaOnlyACreativePlayerFiresAndItsShotIsCreativePickupOnly() {
		// Without mana no shot spawns and the spell takes no durability.
		assertNull(cast(SpellIceProjectileItem.item));
		assertEquals(0, slots.get(0).damage);
		player.field_71075_bZ.field_75098_d = true;
		// In creative mode the shot fires anyway, and its pickup status is creative-only.
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, cast(SpellIceProjectileItem.item).field_70251_a);
	}

	@Test
	void aLandedProjectileIsRemoved() {
		player.field_71075_bZ.field_75098_d = true;
		// Aiming straight down, the test expects one tick to bring the shot to y 0 and the
		// grounded shot to be removed.
		player.look = new Vector3d(0, -1, 0);
		AbstractArrowEntity arrow = cast(SpellPoisonProjectileItem.item);
		world.tick();
		assertTrue(arrow.removed);
	}

	@Test
	void aMobShotHeadsForTheTargetIsDrawnAsASpriteAndSpawnsOnTheClientThroughItsFactory() {
		World client = new World(true);
		// Each shot aims from the player at the target ahead on z, so x motion stays 0 and z
		// motion is close to the full speed of 2.
		for (AbstractArrowEntity shot : Arrays.asList(SpellIceProjectileItem.shoot(player, target), SpellPoisonProjectileItem.shoot(player, target))) {
			assertEquals(0, shot.motion.field_72450_a);
			assertTrue(shot.motion.field_72449_c > 1.9);
			assertTrue(RenderingRegistry.factories.get(shot.type).createRenderFor(null) instanceof SpriteRenderer);
			// Handling the spawn message on a client world must rebuild the same class at the same
			// height, through the client factory set on the entity type.
			Entity copy = ((FMLPlayMessages.SpawnEntity) shot.func_213297_N()).handle(client);
			assertSame(shot.getClass(), copy.getClass());
			assertEquals(shot.posY, copy.posY);
		}
	}

	@Test
	void speedSpellUsesOneManaAndGivesSpeedAndJumpBoost() {
		slots.set(0, new ItemStack(SpellSpeedItem.item));
		slots.set(1, new ItemStack(ConcentratedManaItem.item, 2));
		SpellSpeedItem.item.func_77659_a(world, player, Hand.MAIN_HAND);
		assertEquals("[speed amplifier 2 for 800 ticks, jump_boost amplifier 1 for 800 ticks]", player.effects.values().toString());
		assertEquals(1, slots.get(1).count);
		assertEquals(1, slots.get(0).damage);
	}

	@Test
	void speedSpellDoesNothingWithoutManaAndWarnsOfAMissingItemstack() {
		slots.set(0, new ItemStack(SpellSpeedItem.item));
		SpellSpeedItem.item.func_77659_a(world, player, Hand.MAIN_HAND);
		assertEquals(0, slots.get(0).damage);
		List<String> warnings = new ArrayList<>();
		// Collects the formatted text of every log event; the cast below needs the mod logger to
		// be a log4j core logger.
		AbstractAppender appender = new AbstractAppender("test", null, null, true, null) {
			@Override
			public void append(LogEvent event) {
				warnings.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		((Logger) MagicksMod.LOGGER).addAppender(appender);
		slots.set(1, new ItemStack(ConcentratedManaItem.item));
		// Mana is present but the map lacks the itemstack key, so the procedure stops early with a
		// warning and adds no effect.
		SpellSpeedRightClickedInAirProcedure.executeProcedure(Collections.singletonMap("entity", player));
		assertTrue(player.effects.isEmpty());
		assertEquals("Failed to load dependency itemstack for procedure SpellSpeedRightClickedInAir!", warnings.get(0));
	}
}
