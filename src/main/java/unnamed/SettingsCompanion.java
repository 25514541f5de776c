/*
 * Returns the single PlayerImpressionRequestSerializer instance and holds no state.
 */
package unnamed;

public final class SettingsCompanion {
    public final KSerializer serializer() {
        return PlayerImpressionRequestSerializer.INSTANCE;
    }
}
