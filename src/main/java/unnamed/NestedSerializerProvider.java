/*
 * Returns the shared BidDispatchTextOrderRequestSerializer instance.
 */
package unnamed;

public final class NestedSerializerProvider {
    public final KSerializer2 serializer() {
        return BidDispatchTextOrderRequestSerializer.instance;
    }
}
