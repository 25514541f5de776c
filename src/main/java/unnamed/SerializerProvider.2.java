/*
 * Returns the shared ValueSerializer singleton on every call.
 */
package unnamed;

public final class SerializerProvider {
    public final KSerializer2 serializer() {
        return ValueSerializer.INSTANCE;
    }
}
