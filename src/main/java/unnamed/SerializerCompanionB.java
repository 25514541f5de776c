/*
 * Companion whose serializer() returns the shared SerializerB instance on every call.
 */
package unnamed;

public final class SerializerCompanionB {

    public final KSerializer2 serializer() {
        return SerializerB.INSTANCE;
    }
}
