/*
 * Immutable view state for an ongoing order: a loading flag and the order data, with subtotal and
 * total worked out once in the constructor. equals, hashCode and toString use only loading and
 * orderData, since both totals follow from the order data.
 */
package unnamed;

import com.pk.data.network.response.OrderData;

public final class OrderDetailOngoingViewState {
    public final boolean loading;
    public final OrderData orderData;
    public final int subtotal;
    public final int total;

    public OrderDetailOngoingViewState(OrderData orderData, boolean loading) {
        this.loading = loading;
        this.orderData = orderData;
        // The price × quantity product is cast to int. For price 1200, quantity 3, coupon 500 and
        // no exclusive discount: subtotal 3600, total 3100.
        int subtotal = (int) (orderData.getPricePerUnit() * orderData.getQuantity());
        this.subtotal = subtotal;
        Integer couponDiscount = orderData.getCouponDiscount();
        // A null discount counts as 0, so an order with neither discount has total equal to
        // subtotal.
        int afterCoupon = subtotal - (couponDiscount != null ? couponDiscount.intValue() : 0);
        Integer exclusiveDiscount = orderData.getExclusiveDiscount();
        this.total = afterCoupon - (exclusiveDiscount != null ? exclusiveDiscount.intValue() : 0);
    }

    /**
     * A set mask bit keeps the old field: bit 1 keeps loading and bit 2 keeps orderData. mask 1
     * with new order data keeps loading and works out fresh totals from the new data.
     */
    public static OrderDetailOngoingViewState copy(OrderDetailOngoingViewState orderDetailOngoingViewState, boolean loading, OrderData orderData, int mask) {
        if ((mask & 1) != 0) {
            loading = orderDetailOngoingViewState.loading;
        }
        if ((mask & 2) != 0) {
            orderData = orderDetailOngoingViewState.orderData;
        }
        orderDetailOngoingViewState.getClass();
        // A null orderData that is not replaced from the old state throws here, before the
        // constructor runs.
        orderData.getClass();
        return new OrderDetailOngoingViewState(orderData, loading);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OrderDetailOngoingViewState) && this.loading == ((OrderDetailOngoingViewState) obj).loading && this.orderData.equals(((OrderDetailOngoingViewState) obj).orderData);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields that equals compares, so equal states hash equally.
        return this.orderData.hashCode() + (Boolean.hashCode(this.loading) * 31);
    }

    @Override
    public final String toString() {
        return "OrderDetailOngoingViewState(loading=" + this.loading + ", orderData=" + this.orderData + ")";
    }
}
