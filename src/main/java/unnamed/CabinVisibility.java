/*
 * Immutable value pairing a cabin id with a cost, with equality and hashing over both fields.
 */
package unnamed;

public final class CabinVisibility implements CabinInfo {

    public final int cabinId;
    public final int cost;

    public CabinVisibility(int i, int cost) {
        this.cabinId = i;
        this.cost = cost;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CabinVisibility)) {
            return false;
        }

        CabinVisibility cabinVisibility = (CabinVisibility) object;

        if (this.cabinId != cabinVisibility.cabinId) {
            return false;
        }

        // Two instances are equal only when both the cabin id and the cost match; the class is
        // final, so no subclass can take part.
        return this.cost == cabinVisibility.cost;
    }

    @Override
    public final String toString() {
        return HashUtils.concat(
                "Visible(cabinId=",
                this.cabinId,
                this.cost,
                ", cost=",
                ")"
        );
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so cabinId 2 and cost 5 hash to 2 * 31 + 5 =
        // 67.
        return (
                Integer.hashCode(this.cabinId) * 31
        ) + Integer.hashCode(this.cost);
    }
}
