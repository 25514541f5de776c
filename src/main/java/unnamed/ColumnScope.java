/*
 * Stateless column helpers reached through one shared singleton: one applies a weight of 1.0 to a
 * modifier, another appends a node that wraps a color token holder.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ColumnScope {
    public static final ColumnScope INSTANCE = new ColumnScope();

    /**
     * Static shortcut for fillWeight with fill set to true.
     */
    public static Modifier fillWeightDefault(ColumnScope scope, Modifier modifier) {
        return scope.fillWeight(modifier, true);
    }

    public final Modifier withCallback(Modifier modifier, ColorTokenHolder colorTokenHolder) {
        return modifier.then(new ValueNodeAdapter(colorTokenHolder));
    }

    public ColumnScope() {
    }

    public final Modifier fillWeight(Modifier modifier, boolean fill) {
        return Analytics.weight(1.0f, modifier, fill);
    }
}
