/*
 * Returns the shared ExtraSerializer instance to callers that ask for a serializer.
 */
package unnamed;

public final class ExtraSerializerProvider {
    public final KSerializer serializer() {
        return ExtraSerializer.INSTANCE;
    }
}
