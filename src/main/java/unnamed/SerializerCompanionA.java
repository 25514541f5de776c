/*
 * Companion whose serializer() returns the shared SerializerA instance on every call.
 */
package unnamed;

public final class SerializerCompanionA {

    public final KSerializer2 serializer() {
        return SerializerA.INSTANCE;
    }
}
