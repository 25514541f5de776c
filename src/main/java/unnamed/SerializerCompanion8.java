/*
 * Each serializer() call returns the shared PkSerializer instance.
 */
package unnamed;

public final class SerializerCompanion8 {
    public final KSerializer2 serializer() {
        return PkSerializer.INSTANCE;
    }
}
