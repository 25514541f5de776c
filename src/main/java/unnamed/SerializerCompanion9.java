/*
 * Supplies the single shared DefaultSerializer instance as this companion's serializer.
 */
package unnamed;

public final class SerializerCompanion9 {
    public final KSerializer serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
