// Stand-in for Minecraft 1.16.5's Block: only its item form.
package net.minecraft.block;

import net.minecraft.item.Item;

public class Block {
	public final Item item = new Item(new Item.Properties());
}
