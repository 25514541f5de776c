/*
 * Returns the shared preview serializer singleton.
 */
package unnamed;

public final class PreviewCompanion {
    public final KSerializer serializer() {
        return PreviewSerializer.INSTANCE;
    }
}
