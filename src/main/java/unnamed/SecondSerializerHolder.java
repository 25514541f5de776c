/*
 * Returns the shared SecondSerializerImpl instance; holds no state.
 */
package unnamed;

public final class SecondSerializerHolder {
    public final KSerializer2 serializer() {
        return SecondSerializerImpl.INSTANCE;
    }
}
