package unnamed;

public final class ColumnScope {
    public static final ColumnScope INSTANCE = new ColumnScope();

    /**
     * Shortcut for fillWeight with fill set to true.
     */
    public static Modifier2 fillWeightDefault(ColumnScope scope, Modifier2 modifier) {
        return scope.fillWeight(modifier, true);
    }

    public final Modifier2 withCallback(Modifier2 modifier, ColorTokenHolder colorTokenHolder) {
        return modifier.then(new ValueNodeAdapter(colorTokenHolder));
    }

    public ColumnScope() {
    }

    public final Modifier2 fillWeight(Modifier2 modifier, boolean fill) {
        // The weight is always 1.0; only fill varies.
        return Analytics.weight(1.0f, modifier, fill);
    }
}
