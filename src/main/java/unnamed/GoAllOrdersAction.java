/*
 * Order-center event asking for the all-orders view, carrying one flag. Equality, hash and text
 * form all depend only on that flag, so two events with the same flag are interchangeable.
 */
package unnamed;

public final class GoAllOrdersAction implements OrderCenterEvent {
    public final boolean fromCase;

    public GoAllOrdersAction(boolean z) {
        this.fromCase = z;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.fromCase);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoAllOrdersAction)) {
            return false;
        }
        return this.fromCase == ((GoAllOrdersAction) obj).fromCase;
    }

    public final String toString() {
        return "GoAllOrders(fromCase=" + this.fromCase + ")";
    }
}
