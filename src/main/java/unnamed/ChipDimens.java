/*
 * Bundles a chip colour, paddings of 12, 24 and 8 dp, and a ComposeParam, each passed through
 * androidx.compose.runtime.e.e into an AnchorSource field when the object is constructed.
 */
package unnamed;

public final class ChipDimens
{
    public final AnchorSource color;
    public final AnchorSource paddingSmall;
    public final AnchorSource paddingLarge;
    public final AnchorSource paddingMedium;
    public final AnchorSource composeParam;

    public ChipDimens(long paramColor, ComposeParam paramComposeParam)
    {
        color = androidx.compose.runtime.e.e(new Color2(paramColor));
        paddingSmall = androidx.compose.runtime.e.e(new DpValue(12.0F));
        paddingLarge = androidx.compose.runtime.e.e(new DpValue(24.0F));
        paddingMedium = androidx.compose.runtime.e.e(new DpValue(8.0F));
        composeParam = androidx.compose.runtime.e.e(paramComposeParam);
    }
}
