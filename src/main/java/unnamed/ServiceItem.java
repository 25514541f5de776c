/*
 * Immutable description of one service entry: icon and text resource ids, visibility, red-point
 * and discount-tag flags, and an action. equals, hashCode and toString all cover the same six
 * fields, so two items are equal only when their actions are also equal.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ServiceItem {
    public final Function0 onAction;
    public final boolean withDiscountTag;
    public final int iconResId;
    public final boolean isRedPointVisible;
    public final int textResId;
    public final boolean isVisible;

    /** Mask bit 8 turns isRedPointVisible off; withDiscountTag is set only when mask bit 16 is clear. */
    public ServiceItem(int iconResId, int textResId, boolean isVisible, boolean isRedPointVisible, Function0 onAction, int mask) {
        // Example: mask 8 forces the red point off even when isRedPointVisible is true, while mask
        // 0 keeps the value passed in.
        boolean redPointVisible = (mask & 8) != 0 ? false : isRedPointVisible;
        // withDiscountTag has no argument of its own: mask 0 gives true and mask 16 gives false.
        boolean discountTag = (mask & 16) == 0;
        this.iconResId = iconResId;
        this.textResId = textResId;
        this.isVisible = isVisible;
        this.isRedPointVisible = redPointVisible;
        this.withDiscountTag = discountTag;
        this.onAction = onAction;
    }
    
    @Override
    public final boolean equals(Object o) {
        // The identity check comes first, so an item always equals itself without comparing
        // fields.
        if (this != o) {
            if (o instanceof ServiceItem) {
                ServiceItem other = (ServiceItem) o;
                return iconResId == other.iconResId && textResId == other.textResId && isVisible == other.isVisible && isRedPointVisible == other.isRedPointVisible && withDiscountTag == other.withDiscountTag && onAction.equals(other.onAction);
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(iconResId) * 31;
        int combined = BooleanFieldSupport.hashBoolean(BooleanFieldSupport.hashBoolean(BooleanFieldSupport.hashBoolean(IntFieldSupport.hashInt(textResId, hash, 31), 31, isVisible), 31, isRedPointVisible), 31, withDiscountTag);
        // The action's hash is added last, after the other five fields are folded together with
        // multiplier 31, so items that are equal also hash equally.
        return this.onAction.hashCode() + combined;
    }
    
    @Override
    public final String toString() {
        StringBuilder append = IntFieldSupport.appendIntFields("ServiceItem(iconResId=", iconResId, textResId, ", textResId=", ", isVisible=");
        BooleanFieldSupport.appendBooleanFields(append, isVisible, ", isRedPointVisible=", isRedPointVisible, ", withDiscountTag=");
        return append.append(withDiscountTag).append(", onAction=").append(this.onAction).append(")").toString();
    }

}
