/*
 * Companion whose serializer() returns the shared jce.a instance on every call.
 */
package unnamed;

public final class SerializableCompanion {
    public final sw7 serializer() {
        return jce.a;
    }
}
