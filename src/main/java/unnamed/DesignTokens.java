/*
 * Constant color roles, opacities and sizes that together form one styling token set.
 */
package unnamed;

public abstract class DesignTokens {

    public static final ColorRole ContainerColor;
    public static final ColorRole DisabledContainerColor;
    public static final float DisabledContainerOpacity;
    public static final ColorRole DisabledLabelColor;
    public static final float DisabledLabelOpacity;
    public static final ColorRole DisabledIconColor;
    public static final float DisabledIconOpacity;
    public static final ColorRole IconColor;
    public static final float MinHeight;
    public static final float Spacing;
    public static final ColorRole ShowIconActiveColor;
    public static final float ShowIconSize;
    public static final float IconPadding;

    static {
        ShapeToken containerShape = ShapeToken.CornerExtraExtraLarge;
        ContainerColor = ColorRole.Primary;
        DisabledContainerColor = ColorRole.OnSurface;
        DisabledContainerOpacity = 0.38F;
        // Disabled label and icon colors chain back to OnSurface, and IconColor reuses Primary.
        // The disabled container and label use 0.38 opacity, and the disabled icon uses 0.12.
        DisabledLabelColor = DisabledContainerColor;
        DisabledLabelOpacity = 0.38F;
        DisabledIconColor = DisabledLabelColor;
        DisabledIconOpacity = 0.12F;
        IconColor = ContainerColor;
        MinHeight = 44.0F;
        ShapeToken shape = ShapeToken.CornerFull;
        Spacing = 4.0F;
        ShowIconActiveColor = ColorRole.SecondaryContainer;
        ShowIconSize = 16.0F;
        IconPadding = 4.0F;
        TypographyStyle labelStyle = TypographyStyle.BodyLarge;
    }
}
