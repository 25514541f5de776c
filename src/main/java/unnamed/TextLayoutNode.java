/*
 * A layout modifier node that limits its child's height to the space that minLines and maxLines of
 * text take in a resolved style. On attach it resolves the style for the layout direction and
 * looks up the font. In measure it measures one-line and two-line samples and caches the resulting
 * heights. The cache is reused until a direction, density or observed-font change sets
 * needsRemeasure again. Detach clears the resolved style and the font state.
 */
package unnamed;

public final class TextLayoutNode extends ModifierNode
    implements LocalConsumerNode, LayoutNodeModifier, ObservingNode {

    /**
     * The style before defaults are applied; resolvedStyle is derived from it and the current
     * layout direction.
     */
    public TextStyle styleInput;

    public TextStyle resolvedStyle;
    /**
     * The font resolution result from onAttach. onObservedReadsChanged registers observation again
     * only while this is non-null.
     */
    public FontResolutionState measurePolicy;
    /**
     * Both cached heights are read on every measure, but they are recomputed only while
     * needsRemeasure is true.
     */
    public int firstBaseline;
    public int lastBaseline;

    public int minLines;
    public int maxLines;
    /**
     * Set by onAttach and by each invalidation hook, and cleared by measure once the cached
     * heights are up to date.
     */
    public boolean needsRemeasure;

    @Override
    public boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public void onLayoutDirectionChange() {
        // The resolved style depends on layout direction, so a direction change resolves it again
        // and forces new sample measurements.
        this.resolvedStyle = TextStyles.resolveDefaults(this.styleInput, BaseKeyValue.requireLayoutNode(this).layoutDirection);
        this.needsRemeasure = true;
        ShapeDefaults.invalidateMeasurement(this);
    }

    @Override
    public void onAttach() {
        FontResolver contentAvailable = (FontResolver) DividerComponents.currentValueOf(this, CompositionLocals.FONT_FAMILY_RESOLVER);
        this.resolvedStyle = TextStyles.resolveDefaults(this.styleInput, BaseKeyValue.requireLayoutNode(this).layoutDirection);

        FontFamilySpec fontFamily = getResolvedStyle().spanStyle.fontFamily;
        WeightSpec fontWeight = getResolvedStyle().spanStyle.fontWeight;
        // Missing weight, slant and synthesis fall back to NORMAL, 0 and 65535 before the font is
        // resolved.
        if (fontWeight == null) {
            fontWeight = WeightSpec.NORMAL;
        }
        SlantSpec fontStyle = getResolvedStyle().spanStyle.fontStyle;
        int fStyle = (fontStyle != null) ? fontStyle.value : 0;
        SynthesisSpec fontSynthesis = getResolvedStyle().spanStyle.fontSynthesis;
        int fSynth = (fontSynthesis != null) ? fontSynthesis.value : 65535;

        FontResolverImpl resolverImpl = (FontResolverImpl) contentAvailable;
        FontResolutionState newResolver = resolverImpl.resolve(fontFamily, fontWeight, fStyle, fSynth);

        this.measurePolicy = newResolver;
        // Registers observation through FontStateObserver, so a change to what it reads later
        // triggers onObservedReadsChanged.
        ComposeSupport.observeReads(this, new FontStateObserver(this, 0));
        this.needsRemeasure = true;
    }

    @Override
    public void onDetach() {
        // After detach, getResolvedStyle throws until the next onAttach.
        this.resolvedStyle = null;
        this.measurePolicy = null;
        this.needsRemeasure = false;
    }

    @Override
    public void onDensityChange() {
        this.needsRemeasure = true;
        ShapeDefaults.invalidateMeasurement(this);
    }

    public TextStyle getResolvedStyle() {
        TextStyle result = this.resolvedStyle;
        // Fails when called before onAttach or after onDetach, since resolvedStyle is null then.
        if (result == null) throw HashCombiner.stateError("Resolved style is not set.");
        return result;
    }

    @Override
    public void onObservedReadsChanged() {
        if (this.measurePolicy != null) {
            ComposeSupport.observeReads(this, new FontStateObserver(this, 0x00000001));
        }
        this.needsRemeasure = true;
        ShapeDefaults.invalidateMeasurement(this);
    }

    @Override
    public LayoutResult measure(DensityScope measureScope, MeasurableChild measurable, long constraints) {
        if (this.needsRemeasure) {
            TextStyle resolvedStyle = getResolvedStyle();
            FontResolver measureDensity = (FontResolver) DividerComponents.currentValueOf(this, CompositionLocals.FONT_FAMILY_RESOLVER);

            String emptySequence = TextMeasureHelper.SAMPLE_TEXT;

            // Calculate single line height
            long line1Result =
                    TextMeasureHelper.measureSample(resolvedStyle, measureScope, measureDensity, emptySequence, 1);
            int rawValue1 = (int) (line1Result & 0xFFFFFFFFL); // truncate into Int

            // Calculate double line height
            String twoLines = emptySequence + "\n" + emptySequence;
            long line2Result =
                    TextMeasureHelper.measureSample(resolvedStyle, measureScope, measureDensity, twoLines, 2);
            int rawValue2 = (int) (line2Result & 0xFFFFFFFFL); // truncate into Int

            // Line spacing (drop) = [bottom of second line] - [bottom of first line]
            int drop = rawValue2 - rawValue1;

            int minLinesIntent = this.minLines;
            // Despite the name, this is the minimum height, taken from minLines. A minLines of 1
            // gives -1, which means use the constraint's own minimum. minLines 3 with drop 25 and
            // height 20 gives 70.
            this.firstBaseline = minLinesIntent == 1 ? -1 : (minLinesIntent - 1) * drop + rawValue1;

            int maxLinesIntent = this.maxLines;
            // This is the maximum height, taken from maxLines. Integer.MAX_VALUE gives -1, which
            // means no cap.
            this.lastBaseline = maxLinesIntent == Integer.MAX_VALUE ? -1 : (maxLinesIntent - 1) * drop + rawValue1;

            this.needsRemeasure = false;
        }

        int measureStartBaseline = this.firstBaseline;
        // Despite its name, this is the minimum height passed to the child. It is the cached
        // minimum clamped into the constraints' height range, or the constraints' own minimum when
        // the cache holds -1. With a height range of 0 to 200, a cached 70 gives 70 and a cached
        // 250 gives 200.
        int resolvedWidth = measureStartBaseline != -1
            ? RangeUtils.coerceIn(measureStartBaseline, LongMath.minHeight(constraints), LongMath.maxHeight(constraints))
            : LongMath.minHeight(constraints);

        int measureEndBaseline = this.lastBaseline;
        // The maximum height passed to the child: the cached maximum clamped into the same range,
        // or the constraints' maximum when the cache holds -1.
        int resolvedHeight = measureEndBaseline != -1
            ? RangeUtils.coerceIn(measureEndBaseline, LongMath.minHeight(constraints), LongMath.maxHeight(constraints))
            : LongMath.maxHeight(constraints);

        // The child is measured with constraints rebuilt from the incoming ones using the two
        // computed heights, and this node takes the child's size unchanged.
        PlacedItem placeable = measurable.measure(LongMath.copy(0, 0, resolvedWidth, resolvedHeight, 3, constraints));
        return DensityScope.layout(measureScope, placeable.width, placeable.height, new PlaceAction(placeable, 8));
    }
}
