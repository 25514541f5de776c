/*
 * Returns the shared PayloadSerializer singleton on every serializer call.
 */
package unnamed;

public final class SerializerProvider3 {

    public final KSerializer2 serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
