/*
 * Stateless accessor whose serializer() always returns ParcelSerializer.INSTANCE.
 */
package unnamed;

public final class ParcelSerializerHolder {
    public final sw7 serializer() {
        return ParcelSerializer.INSTANCE;
    }
}
