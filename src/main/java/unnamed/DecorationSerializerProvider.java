/*
 * Returns the shared DecorationSerializer instance, typed as KSerializer2, on each call.
 */
package unnamed;

public final class DecorationSerializerProvider {

    public final KSerializer2 serializer() {
        return DecorationSerializer.INSTANCE;
    }
}
