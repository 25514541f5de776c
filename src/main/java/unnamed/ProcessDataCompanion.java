/*
 * Returns the shared ProcessDataSerializer instance as a raw KSerializer.
 */
package unnamed;

public final class ProcessDataCompanion {
    public final KSerializer serializer() {
        return ProcessDataSerializer.INSTANCE;
    }
}
