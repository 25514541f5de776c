/*
 * Holds the single KSerializer passed in at construction.
 */
package unnamed;

public final class SerializerWrapper {
    public final KSerializer serializer;

    public SerializerWrapper(KSerializer kSerializer) {
        this.serializer = kSerializer;
    }
}
