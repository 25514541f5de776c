/*
 * Returns the one shared instance held by ExtraSerializerHolderSerializer.
 */
package unnamed;

public final class ExtraSerializerHolder {

	public final KSerializer2 serializer() {
		return ExtraSerializerHolderSerializer.INSTANCE;
	}
}
