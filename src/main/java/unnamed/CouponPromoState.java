/*
 * Immutable pair of flags about a coupon promo, with equality and hashing over both flags and a
 * readable string.
 */
package unnamed;

public final class CouponPromoState {
    public final boolean shouldShowCouponPromo;
    public final boolean isCouponPromoForceClosed;

    public CouponPromoState(boolean z, boolean z2) {
        this.shouldShowCouponPromo = z;
        this.isCouponPromoForceClosed = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuit first. Otherwise the other object must be the same type and both
        // flags must match.
        if (this != obj) {
            if (!(obj instanceof CouponPromoState)) {
                return false;
            }
            CouponPromoState couponPromoState = (CouponPromoState) obj;
            if (this.shouldShowCouponPromo != couponPromoState.shouldShowCouponPromo || this.isCouponPromoForceClosed != couponPromoState.isCouponPromoForceClosed) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses 31 times the first flag's hash plus the second's. Boolean.hashCode gives 1231 for
        // true and 1237 for false, so two true flags give 31·1231 + 1231 = 39392.
        return Boolean.hashCode(this.isCouponPromoForceClosed) + (Boolean.hashCode(this.shouldShowCouponPromo) * 31);
    }

    @Override
    public final String toString() {
        return "CouponPromoState(shouldShowCouponPromo=" + this.shouldShowCouponPromo + ", isCouponPromoForceClosed=" + this.isCouponPromoForceClosed + ")";
    }
}
