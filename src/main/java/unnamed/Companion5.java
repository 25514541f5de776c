/*
 * Hands out the single OrderDetailStateSerializer instance from serializer().
 */
package unnamed;

public final class Companion5 {
    public final KSerializer2 serializer() {
        return OrderDetailStateSerializer.INSTANCE;
    }
}
