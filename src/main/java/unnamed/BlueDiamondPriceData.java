/*
 * Immutable value that pairs a price with a selected flag. Equality, hashing and the string form
 * all use exactly these two fields, so instances with the same price and flag are interchangeable.
 */
package unnamed;

public final class BlueDiamondPriceData {
    public final long price;
    public final boolean selected;

    public BlueDiamondPriceData(long j, boolean z) {
        this.price = j;
        this.selected = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlueDiamondPriceData)) {
            return false;
        }
        BlueDiamondPriceData blueDiamondPriceData = (BlueDiamondPriceData) obj;
        return this.price == blueDiamondPriceData.price && this.selected == blueDiamondPriceData.selected;
    }

    public final int hashCode() {
        // Multiplies the price hash by 31 and adds the flag hash, using the same fields that
        // equals compares.
        return Boolean.hashCode(this.selected) + (Long.hashCode(this.price) * 31);
    }

    public final String toString() {
        return "BlueDiamondPriceData(price=" + this.price + ", selected=" + this.selected + ")";
    }
}
