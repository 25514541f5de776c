/*
 * Returns the shared PayloadSerializer instance as a KSerializer2.
 */
package unnamed;

public final class PayloadSerializerHolder {
    public final KSerializer2 serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
