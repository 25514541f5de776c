/*
 * Publishes DimensionTokens.standard as the shared default dimension value.
 */
package unnamed;

public abstract class DimensionDefaults {
    public static final float defaultDimension = DimensionTokens.standard;
}
