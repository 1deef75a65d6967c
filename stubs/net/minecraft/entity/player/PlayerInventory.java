// Stand-in for Minecraft 1.16.5's PlayerInventory: 36 main slots and the off-hand slot.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
	public final List<ItemStack> field_184439_c = new ArrayList<>(Collections.nCopies(1, ItemStack.field_190927_a));
	public int field_70461_c;

	private Stream<ItemStack> stacks() {
		return Stream.concat(field_70462_a.stream(), field_184439_c.stream()).filter(stack -> !stack.func_190926_b());
	}

	public void func_184437_d(ItemStack stack) {
		field_70462_a.replaceAll(slot -> slot == stack ? ItemStack.field_190927_a : slot);
		field_184439_c.replaceAll(slot -> slot == stack ? ItemStack.field_190927_a : slot);
	}

	public boolean func_70431_c(ItemStack stack) {
		// Searches only main and off-hand slots; Minecraft also searches the armor slots.
		return stacks().anyMatch(slot -> slot.func_77973_b() == stack.func_77973_b());
	}

	/**
	 * The crafting grid is ignored here; Minecraft also takes matching items from it.
	 */
	public int func_234564_a_(Predicate<ItemStack> matches, int count, CraftingInventory craftingGrid) {
		int taken = 0;
		for (ItemStack stack : (Iterable<ItemStack>) stacks().filter(matches)::iterator) {
			int n = Math.min(count - taken, stack.count);
			stack.func_190918_g(n);
			taken += n;
		}
		return taken;
	}
}
