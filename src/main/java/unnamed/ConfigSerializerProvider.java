/*
 * Returns the shared WithdrawRequestSerializer singleton as this type's sw7 serializer.
 */
package unnamed;

public final class ConfigSerializerProvider {
    public final sw7 serializer() {
        return WithdrawRequestSerializer.INSTANCE;
    }
}
