/*
 * Returns the single HolderB2Serializer instance on every call to serializer.
 */
package unnamed;

public final class SerializerHolderB2 {
    public final KSerializer2 serializer() {
        return HolderB2Serializer.INSTANCE;
    }
}
