/*
 * Shared text style constants assigned once when the class loads: a packed background value,
 * several plain float sizes and spacings, two sp-based units from TextUnitKt.getSp, a medium font
 * weight, a style token taken from ArgumentDelegate and a five-line limit.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public abstract class DefaultStyles {
   public static final long background = TextUnits.pack(4294967296L, 0.1F);
   public static final long contentPadding;
   public static final float letterSpacing;
   public static final float lineSpacing;
   public static final FontWeightValues fontWeight;
   public static final float titleSize;
   public static final StyleToken textStyle;
   public static final int maxLines;
   public static final float bodySize;
   public static final float captionSize;
   public static final long titleSpacing;

   static {
      textStyle = ArgumentDelegate.textStyle;
      maxLines = 5;
      titleSize = 12.0F;
      bodySize = 8.0F;
      captionSize = 24.0F;
      lineSpacing = 1.0F;
      letterSpacing = 8.0F;
      // titleSpacing and contentPadding are sp-encoded longs, unlike the plain float sizes, so
      // they fit where TextUnit values are expected.
      titleSpacing = TextUnitKt.getSp(14);
      fontWeight = FontWeightValues.medium;
      contentPadding = TextUnitKt.getSp(20);
   }
}
