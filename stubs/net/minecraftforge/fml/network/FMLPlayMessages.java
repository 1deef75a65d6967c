// Stand-in for Forge 36's play messages: handle builds the spawned entity on the client through its
// type's custom client factory, with the server entity's position and motion.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		private final Entity entity;

		SpawnEntity(Entity entity) {
			this.entity = entity;
		}

		public Entity handle(World clientWorld) {
			// Unlike Forge, rotation, id and UUID are not copied.
			Entity copy = entity.type.clientFactory.apply(this, clientWorld);
			copy.posX = entity.posX;
			copy.posY = entity.posY;
			copy.posZ = entity.posZ;
			copy.motion = entity.motion;
			clientWorld.func_217376_c(copy);
			return copy;
		}
	}
}
