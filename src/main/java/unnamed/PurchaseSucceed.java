/*
 * Purchase state carrying the purchased product, with value equality: two instances are equal and
 * hash alike exactly when their products are equal.
 */
package unnamed;

public final class PurchaseSucceed implements PurchaseState
{
    public final ProductEntity productEntity;

    public PurchaseSucceed(ProductEntity productEntity) {
        this.productEntity = productEntity;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PurchaseSucceed)) {
            return false;
        }
        PurchaseSucceed purchaseSucceed = (PurchaseSucceed) object;
        // Relies on this productEntity being non-null; a null one throws NullPointerException here
        // and in hashCode.
        return this.productEntity.equals(purchaseSucceed.productEntity);
    }

    @Override
    public final int hashCode() {
        return this.productEntity.hashCode();
    }

    @Override
    public final String toString() {
        return "PurchaseSucceed(productEntity=" + String.valueOf(this.productEntity) + ")";
    }
}
