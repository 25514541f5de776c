package unnamed;

/**
 * Produces Modifier2 values by interpolating at a fraction or by combining with a ValueSource.
 */
public interface ValueTransformer {

    Modifier2 interpolate(
            float fraction, Modifier2 value, boolean reverseMode);

    Modifier2 combine(Modifier2 base, ValueSource other);
}
