/*
 * Returns the shared SendEmailRequestSerializer instance on every call.
 */
package unnamed;

public final class SerializerHolderB {
    public final KSerializer2 serializer() {
        return SendEmailRequestSerializer.INSTANCE;
    }
}
