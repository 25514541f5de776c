/*
 * serializer() returns the shared Companion4Serializer.INSTANCE on every call.
 */
package unnamed;

public final class Companion4 {
    public final KSerializer2 serializer() {
        return Companion4Serializer.INSTANCE;
    }
}
