/*
 * Stateless accessor whose serializer() always returns ParcelSerializer2.INSTANCE.
 */
package unnamed;

public final class ParcelSerializerHolder2 {
    public final sw7 serializer() {
        return ParcelSerializer2.INSTANCE;
    }
}
