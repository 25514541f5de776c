/*
 * Holds a growable list of entries, starting empty, and reports one shared TypeDescriptor built
 * from its Kotlin class.
 */
package unnamed;

import java.util.ArrayList;

public final class TypedEntryList implements Typed {
	public final ArrayList entries;
	public static final TypeDescriptor TYPE;
	static {
		TYPE = new TypeDescriptor(Reflection.FACTORY.getOrCreateKotlinClass(TypedEntryList.class));
	}
	public TypedEntryList() {
		this.entries = new ArrayList<>(0);
	}
	@Override
	public final TypeDescriptor getType() {
		return TypedEntryList.TYPE;
	}
}
