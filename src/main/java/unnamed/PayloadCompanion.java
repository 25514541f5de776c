/*
 * Returns the shared ChatGiftSerializer instance as this type's serializer.
 */
package unnamed;

public final class PayloadCompanion {
    public final KSerializer2 serializer() {
        return ChatGiftSerializer.INSTANCE;
    }
}
