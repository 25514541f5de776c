/*
 * Returns the shared NullableStringSerializer instance as this holder's serializer.
 */
package unnamed;

public final class ModeSerializerHolder {
    public final KSerializer2 serializer() {
        return NullableStringSerializer.INSTANCE;
    }
}
