// Stand-in for Minecraft 1.16.5's AbstractArrowEntity: flies straight by its motion, with no gravity
// or spread; a living entity on its path takes the damage, or at y 0 it is in the ground.
package net.minecraft.entity.projectile;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	public boolean critical;
	public double damage = 2;
	public int knockback;
	private Entity shooter;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		posX = x;
		posY = y;
		posZ = z;
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.posX, shooter.posY + shooter.func_70047_e() - 0.1, shooter.posZ, world);
		this.shooter = shooter;
	}

	public abstract IPacket<?> func_213297_N();

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity entity) {
	}

	public Entity func_234616_v_() {
		return shooter;
	}

	/**
	 * Inaccuracy is ignored here; Minecraft adds random spread scaled by it and turns the arrow to
	 * face its motion.
	 */
	public void func_70186_c(double x, double y, double z, float speed, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		motion = new Vector3d(x / length * speed, y / length * speed, z / length * speed);
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	@Override
	public void func_70071_h_() {
		if (field_70254_i)
			return;
		// Eight steps along the path, each checked against every entity's 1x2x1 box.
		for (int step = 1; step <= 8; step++) {
			double x = posX + motion.field_72450_a * step / 8, y = posY + motion.field_72448_b * step / 8, z = posZ + motion.field_72449_c * step / 8;
			for (Entity entity : new ArrayList<>(field_70170_p.entities)) {
				if (entity instanceof LivingEntity && entity != shooter && Math.abs(x - entity.posX) < 0.5 && Math.abs(z - entity.posZ) < 0.5 && y >= entity.posY
						&& y <= entity.posY + 2) {
					LivingEntity target = (LivingEntity) entity;
					target.func_85034_r(target.func_85035_bI() + 1);
					// Takes the raw damage value; Minecraft scales it by the arrow's speed, rounds
					// up and adds a random bonus for critical shots.
					target.health -= damage;
					func_184548_a(target);
					func_70106_y();
					return;
				}
			}
		}
		posX += motion.field_72450_a;
		posY = Math.max(0, posY + motion.field_72448_b);
		posZ += motion.field_72449_c;
		field_70254_i = posY <= 0;
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
