/*
 * Returns the shared NetworkGuardianSeatPurchaseResultSerializer instance as this payload's
 * serializer.
 */
package unnamed;

public final class PayloadCompanion2 {
    public final KSerializer2 serializer() {
        return NetworkGuardianSeatPurchaseResultSerializer.INSTANCE;
    }
}
