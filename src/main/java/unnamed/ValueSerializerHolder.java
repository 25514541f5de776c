/*
 * Returns the shared SendRequestSerializer.INSTANCE as this holder's KSerializer2.
 */
package unnamed;

public final class ValueSerializerHolder {
    public final KSerializer2 serializer() {
        return SendRequestSerializer.INSTANCE;
    }
}
