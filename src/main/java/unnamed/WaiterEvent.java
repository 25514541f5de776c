/*
 * An immutable wrapper around one WaiterPayload; toString shows the payload inside WaiterEB( ).
 */
package unnamed;

public final class WaiterEvent {

    public final WaiterPayload payload;

    public WaiterEvent(WaiterPayload waiterPayload) {
        this.payload = waiterPayload;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + payload + ")";
    }
}
