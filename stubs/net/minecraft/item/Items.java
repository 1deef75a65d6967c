// Stand-in for Minecraft 1.16.5's Items: the snowball.
package net.minecraft.item;

public class Items {
	public static final Item field_196112_bf = new Item(new Item.Properties());
}
