/*
 * Returns the shared ChatModelSerializer singleton for this model.
 */
package unnamed;

public final class ChatModelCompanion {

    public final KSerializer2 serializer() {
        return ChatModelSerializer.INSTANCE;
    }
}
