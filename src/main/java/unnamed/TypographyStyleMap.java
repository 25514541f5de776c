/*
 * Builds an int table once, at class load, indexed by TypographyStyle ordinal, that gives each of
 * thirty named styles a fixed case number from 1 to 30. Code can then switch on these stable
 * numbers instead of raw ordinals. Each assignment is guarded on its own, so a style missing at
 * run time only leaves its slot unset and the class still loads.
 */
package unnamed;

/**
 * Switch lookup table mapping each typography style to its case number.
 */
public abstract class TypographyStyleMap {
    /**
     * Indexed by ordinal(). Any style not assigned below holds 0, which is none of the case
     * numbers 1 to 30.
     */
    public static final int[] $SwitchMap$unnamed$TypographyStyle;

    static {
        // Sized from values() so every ordinal of the enum as loaded at run time is a valid index,
        // even if it has more constants than listed here. Java zero-fills unassigned slots.
        int[] is = new int[TypographyStyle.values().length];
        // Naming a constant absent from the loaded enum throws NoSuchFieldError. Catching it per
        // constant skips only that entry: if DisplayLarge were gone, number 1 would never appear.
        try {
            is[TypographyStyle.DisplayLarge.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.DisplayMedium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.DisplaySmall.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.HeadlineLarge.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.HeadlineMedium.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.HeadlineSmall.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.TitleLarge.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.TitleMedium.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.TitleSmall.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.BodyLarge.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.BodyMedium.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.BodySmall.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.LabelLarge.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.LabelMedium.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.LabelSmall.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // The emphasized variants continue at 16, after the fifteen plain styles, in the same
            // Display, Headline, Title, Body, Label order.
            is[TypographyStyle.DisplayLargeEmphasized.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.DisplayMediumEmphasized.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.DisplaySmallEmphasized.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.HeadlineLargeEmphasized.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.HeadlineMediumEmphasized.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.HeadlineSmallEmphasized.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.TitleLargeEmphasized.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.TitleMediumEmphasized.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.TitleSmallEmphasized.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.BodyLargeEmphasized.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.BodyMediumEmphasized.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.BodySmallEmphasized.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.LabelLargeEmphasized.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.LabelMediumEmphasized.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.LabelSmallEmphasized.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every slot is filled. Class initialization completes
        // before other code can read it.
        $SwitchMap$unnamed$TypographyStyle = is;
    }
}
