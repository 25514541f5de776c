/*
 * Gives callers the shared TierSerializer.INSTANCE and holds no state.
 */
package unnamed;

public final class TierSerializerHolder {
    public final KSerializer2 serializer() {
        return TierSerializer.INSTANCE;
    }
}
