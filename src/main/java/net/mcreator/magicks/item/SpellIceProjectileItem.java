/*
 * Adds a bow-style poison spell item and its projectile entity type to the mod, and puts the
 * renderer's model handler on the mod event bus when the element is built. Holding use on the item
 * draws it like a bow. On release the server looks for Concentrated Mana, first in the hands and
 * then in the main inventory. It fires through the first shoot overload, wears the item by one and
 * spends one mana, but spends no mana for creative players. The projectile runs a hit procedure on
 * living targets and removes itself once it lands. The second shoot overload aims from one entity
 * at another.
 */
package net.mcreator.magicks.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.mcreator.magicks.MagicksModElements;
import net.mcreator.magicks.entity.renderer.SpellIceProjectileRenderer;
import net.mcreator.magicks.itemgroup.MagicksItemGroup;
import net.mcreator.magicks.procedures.SpellIceProjectileBulletHitsLivingEntityProcedure;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@MagicksModElements.ModElement.Tag
public class SpellIceProjectileItem extends MagicksModElements.ModElement {
	/**
	 * Forge fills this with the registered item after registration; it is null until then.
	 */
	@ObjectHolder("magicks:spell_ice_projectile")
	public static final Item item = null;
	/**
	 * Shared projectile type, built once at class load. It has a 0.5 by 0.5 box, is tracked within
	 * 64 blocks and sends velocity updates every tick. Both shoot overloads and the packet
	 * constructor use this one instance.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletspell_ice_projectile").setRegistryName("entitybulletspell_ice_projectile");

	public SpellIceProjectileItem(MagicksModElements instance) {
		super(instance, 16);
		// The model handler must be on the mod event bus to receive model events, so it is added
		// as the element is created.
		FMLJavaModLoadingContext.get().getModEventBus().register(new SpellIceProjectileRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The item supplier builds the item only when registration reads the list, while the
		// entity supplier hands back the static type.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Max damage 1000 gives the 1000 uses named in the tooltip, since each release wears
			// the item by one.
			super(new Item.Properties().func_200916_a(MagicksItemGroup.tab).func_200918_c(1000));
			setRegistryName("spell_ice_projectile");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Marking the hand active starts the hold. Nothing fires here; the shot waits for
			// release.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent(
					"Shoots a slowing ice projectile. Has 1000 uses. Consumes 1 Concentrated Mana per use"));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks makes the hold last until the player lets go.
			return 72000;
		}

		/**
		 * On release, only on the server and only for server players, this finds mana, fires, then
		 * wears the item and pays the cost. timeLeft is not read, so draw time does not change the
		 * shot.
		 */
		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Checks the held hands and returns the shared EMPTY stack when none holds mana,
				// which is why the later checks compare by identity.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == ConcentratedManaItem.item);
				// fall back to searching the main inventory for mana
				if (stack == ItemStack.field_190927_a) {
					// The first matching main-inventory slot is used; armour and offhand slots are
					// not in this list.
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == ConcentratedManaItem.item) {
							stack = teststack;
							break;
						}
					}
				}
				// Creative players fire even without mana; all other players need a found stack.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Power 1.0 gives speed 2 inside shoot, with damage 5 and no knockback. The
					// item's random source sets the sound pitch.
					ArrowCustomEntity entityarrow = SpellIceProjectileItem.shoot(world, entity, field_77697_d, 1.0F, 5.0, 0);
					// Wears the spell item by one; if it breaks, the break animation plays for the
					// hand in use.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						// In creative no mana is spent, and the projectile can be picked up only
						// in creative.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// Checks whether the Concentrated Mana item type takes damage. If it does,
						// a shot costs one durability point rather than one item.
						if ((new ItemStack(ConcentratedManaItem.item)).func_77984_f()) {
							// A true result means durability ran out: one item is removed, the
							// damage of the next is reset to zero, and an emptied stack is deleted
							// from the inventory.
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b()) {
									entity.field_71071_by.func_184437_d(stack);
								}
							}
						} else {
							// For stackable mana, one item is spent per shot and the slot is
							// cleared when the count reaches zero.
							stack.func_190918_g(1);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					}
				}
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The client builds the entity from Forge's spawn packet; the packet's contents are
			// not read and the static type is used.
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet makes the client create this entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// The client draws the projectile as this item.
			return new ItemStack(Items.field_196112_bf);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Stack given back when the projectile is picked up.
			return new ItemStack(ConcentratedManaItem.item);
		}

		/**
		 * Runs when a living target is struck. The base handling comes first, then the stuck-arrow
		 * count drops by one so no arrow stays shown in the target, then the hit procedure gets
		 * the target.
		 */
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
			{
				// The procedure reads its inputs from this map by key, so "entity" must match what
				// it expects.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				SpellIceProjectileBulletHitsLivingEntityProcedure.executeProcedure(dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Removing the projectile on landing makes a missed shot vanish instead of lying on
			// the ground.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Fires along the shooter's look vector with zero inaccuracy. The shot is critical and
	 * silent.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// The look vector is a unit direction, and speed is power × 2 with no spread, so power 1.0
		// gives speed 2.0.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch = 1/(r × 0.5 + 1) + power/2. With power 1 and r in [0, 1), that is about 1.17 to
		// 1.5. A null player lets every nearby player hear it, the shooter included.
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundCategory.PLAYERS, 1,
				1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The aim point is 1.1 below the target's eye level.
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1D;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical part adds 0.2 × horizontal distance to lift the arc against gravity. For
		// example, dx 3 and dz 4 give distance 5, so +1.0. Speed is 2, and inaccuracy 12 scatters
		// the shots.
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 2f, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(5);
		entityarrow.func_70240_a(0);
		// Unlike the player's shot, this one is not critical.
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundCategory.PLAYERS, 1,
				1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
