/*
 * Event carrying one OrderData; two instances are equal and hash alike when their OrderData values
 * are equal, and toString shows that data.
 */
package unnamed;

import com.pk.data.network.response.OrderData;

public final class GoOrderDetailHistory implements OrderCenterEvent {

    public final OrderData orderData;

    public GoOrderDetailHistory(OrderData orderData) {
        this.orderData = orderData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also admits subclasses, but the class is final, so only another
        // GoOrderDetailHistory passes.
        if (!(obj instanceof GoOrderDetailHistory)) {
            return false;
        }
        return this.orderData.equals(((GoOrderDetailHistory) obj).orderData);
    }

    @Override
    public final int hashCode() {
        return this.orderData.hashCode();
    }

    @Override
    public final String toString() {
        return "GoOrderDetailHistory(orderData=" + this.orderData + ")";
    }
}
