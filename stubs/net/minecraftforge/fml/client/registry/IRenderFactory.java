// Stand-in for Forge 36's IRenderFactory: sprite renderers are the only renderers here.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;

public interface IRenderFactory<T extends Entity> {
	SpriteRenderer createRenderFor(EntityRendererManager manager);
}
