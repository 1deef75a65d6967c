// Stand-in for Forge 36's OnlyIn: the stand-in runs client and server parts in one program.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();

	Class<?> _interface() default Object.class;
}
