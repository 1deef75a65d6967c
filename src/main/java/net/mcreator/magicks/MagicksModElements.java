/*
 * Gathers the mod's parts: each class in the scanned mod files that carries the Tag annotation is
 * built through its public constructor taking this object. The parts are then sorted by sort id
 * and initialised, and their initElements calls fill the shared items and entities lists that the
 * mod class registers.
 */
package net.mcreator.magicks;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class MagicksModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	public MagicksModElements() {
		// Each tagged class of the mod file is created, then initialised in sort id order.
		List<ModElement> elements = new ArrayList<>();
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName()))
						elements.add((ModElement) Class.forName(annotationData.getClassType().getClassName()).getConstructor(MagicksModElements.class)
								.newInstance(this));
		} catch (ReflectiveOperationException e) {
			// A tagged class that is not found or lacks that constructor, or whose constructor
			// throws, stops loading here with the reflective cause attached.
			throw new IllegalStateException(e);
		}
		// Registration follows this order: the tests expect ice and poison before mana (19) and
		// speed (20).
		elements.sort(Comparator.comparingInt(element -> element.sortid));
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final MagicksModElements elements;
		protected final int sortid;

		public ModElement(MagicksModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Does nothing by default, so a part that does not override it adds no supplier.
		 */
		public void initElements() {
		}
	}
}
