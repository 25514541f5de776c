/*
 * Returns the one shared instance held by SerializerHolder9Serializer.
 */
package unnamed;

public final class SerializerHolder9 {

	public final KSerializer2 serializer() {
		return SerializerHolder9Serializer.INSTANCE;
	}
}
