/*
 * Returns the shared serializer stored in SerializerHolderA's static instance field.
 */
package unnamed;

public final class SerializerAccessorA {
    public final KSerializer2 serializer() {
        return SerializerHolderA.instance;
    }
}
