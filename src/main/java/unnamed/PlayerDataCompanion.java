/*
 * Returns the shared PlayerDataSerializer instance.
 */
package unnamed;

public final class PlayerDataCompanion {
    public final ValueSerializer serializer() {
        return PlayerDataSerializer.INSTANCE;
    }
}
