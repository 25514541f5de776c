package unnamed;

/**
 * Marker type with no members; all behavior comes from SubscriptionBase.
 */
public interface PurchaseSubscription extends SubscriptionBase {
}
