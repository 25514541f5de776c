/*
 * Hands out the shared ResultSerializer.INSTANCE instead of building a new serializer on each
 * call.
 */
package unnamed;

public final class ResultSerializerProvider {
    public final KSerializer2 serializer() {
        return ResultSerializer.INSTANCE;
    }
}
