/*
 * Returns the shared SerializerHolder.INSTANCE serializer.
 */
package unnamed;

public final class SerializerProvider12 {

	public final KSerializer2 serializer() {
		return SerializerHolder.INSTANCE;
	}
}
