/*
 * Returns the shared serializer stored in SerializerHolderB's static instance field.
 */
package unnamed;

public final class SerializerAccessorB {
    public final KSerializer2 serializer() {
        return SerializerHolderB.instance;
    }
}
