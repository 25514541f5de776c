/*
 * serializer() returns the shared Companion3Serializer.INSTANCE on every call.
 */
package unnamed;

public final class Companion3 {
    public final KSerializer2 serializer() {
        return Companion3Serializer.INSTANCE;
    }
}
