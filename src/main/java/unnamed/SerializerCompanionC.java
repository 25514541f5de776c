/*
 * Companion whose serializer() returns the shared SerializerC instance on every call.
 */
package unnamed;

public final class SerializerCompanionC {

    public final KSerializer2 serializer() {
        return SerializerC.INSTANCE;
    }
}
