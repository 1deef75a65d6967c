// Stand-in for Minecraft 1.16.5's Blocks: the vine.
package net.minecraft.block;

public class Blocks {
	public static final Block field_150395_bd = new Block();
}
