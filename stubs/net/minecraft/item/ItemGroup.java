// Stand-in for Minecraft 1.16.5's ItemGroup: its label names the lang key itemGroup.<label>.
package net.minecraft.item;

public abstract class ItemGroup {
	public final String label;

	public ItemGroup(String label) {
		this.label = label;
	}

	public abstract ItemStack func_78016_d();
}
