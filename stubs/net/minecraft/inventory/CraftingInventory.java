// Stand-in for Minecraft 1.16.5's CraftingInventory: the stand-in's crafting grid holds nothing.
package net.minecraft.inventory;

public class CraftingInventory {
}
