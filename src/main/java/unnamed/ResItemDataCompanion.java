/*
 * Returns the shared ResItemDataSerializer singleton as this type's serializer.
 */
package unnamed;

public final class ResItemDataCompanion {

	public final KSerializer2 serializer() {
		return ResItemDataSerializer.INSTANCE;
	}
}
