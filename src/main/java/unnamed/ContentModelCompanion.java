/*
 * Returns the shared BigRedEnvelopeDataSerializer singleton for this model.
 */
package unnamed;

public final class ContentModelCompanion {

    public final KSerializer2 serializer() {
        return BigRedEnvelopeDataSerializer.INSTANCE;
    }
}
