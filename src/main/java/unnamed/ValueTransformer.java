package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Produces Modifier values by interpolating at a fraction or by combining with a ValueSource.
 */
public interface ValueTransformer {

    Modifier interpolate(
            float fraction, Modifier value, boolean reverseMode);

    Modifier combine(Modifier base, ValueSource other);
}
