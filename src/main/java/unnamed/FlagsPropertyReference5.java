/*
 * Mutable Kotlin property reference for NamedNode's flags property, exposed as the FLAGS
 * singleton. Its get and set methods read and write NamedNode.id directly, unboxing the value
 * through Number on set.
 */
package unnamed;

public final class FlagsPropertyReference5 extends MutablePropertyReference1Impl {
	public static final FlagsPropertyReference5 FLAGS;
	
	public FlagsPropertyReference5(Class owner, String name, String signature, int flags) {
		super(owner, name, signature, flags);
	}

	static {
		FlagsPropertyReference5 reference = new FlagsPropertyReference5(NamedNode.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);
		FLAGS = reference;
	}

	@Override
	public final void set(Object receiver, Object obj) {
		NamedNode node = (NamedNode) receiver;
		int value = ((Number) obj).intValue();
		node.id = value;
	}

	@Override
	public final Object get(Object obj) {
		return ((NamedNode) obj).id;
	}
}
