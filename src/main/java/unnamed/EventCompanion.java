/*
 * Returns the shared SendSmsRequestSerializer instance as this type's serializer.
 */
package unnamed;

public final class EventCompanion {
    public final KSerializer2 serializer() {
        return SendSmsRequestSerializer.INSTANCE;
    }
}
