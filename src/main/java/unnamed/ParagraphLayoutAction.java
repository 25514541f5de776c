/*
 * Function object that replays one call of DateUtils.paragraph. It holds that call's text, spans,
 * styling values, change flags and default mask. invoke casts its first argument to Composer,
 * ignores the second, and passes the stored values back in order.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParagraphLayoutAction implements Function2 {
   public final String $text;
   public final List $spans;
   public final Modifier $modifier;
   public final String $fontFamily;
   public final long $color;
   public final long $fontSize;
   public final FontWeightValues $fontWeight;
   public final FontStyleValue $fontStyle;
   public final float $letterSpacing;
   public final float $lineHeight;
   public final int $textAlign;
   public final TextStyle $style;
   /**
    * The parameters' change flags are split across two ints, $$changed and $$changed1, which
    * invoke normalizes separately.
    */
   public final int $$changed;
   public final int $$changed1;
   /**
    * Mask of parameters that took their default values; invoke forwards it unchanged.
    */
   public final int $$default;

   public ParagraphLayoutAction(String text, List spans, Modifier modifier, String fontFamily, long color, long fontSize, FontWeightValues fontWeight, FontStyleValue fontStyle, float letterSpacing, float lineHeight, int textAlign, TextStyle style, int changed, int changed1, int defaults) {
      this.$text = text;
      this.$spans = spans;
      this.$modifier = modifier;
      this.$fontFamily = fontFamily;
      this.$color = color;
      this.$fontSize = fontSize;
      this.$fontWeight = fontWeight;
      this.$fontStyle = fontStyle;
      this.$letterSpacing = letterSpacing;
      this.$lineHeight = lineHeight;
      this.$textAlign = textAlign;
      this.$style = style;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer) composer;
      // Only the first flag word gets bit 0 set before normalizing, e.g. 8 becomes 9; the second
      // word is normalized as stored.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
      DateUtils.paragraph(this.$text, this.$spans, this.$modifier, this.$fontFamily, this.$color, this.$fontSize, this.$fontWeight, this.$fontStyle, this.$letterSpacing, this.$lineHeight, this.$textAlign, this.$style, currentComposer, updatedChanged, updatedChanged1, this.$$default);
      return Unit.INSTANCE;
   }
}
