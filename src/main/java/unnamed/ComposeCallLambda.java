/*
 * Stores the full argument list of one ActivityNavigator.ExpandableContent call and repeats that
 * call when invoked with a Composer. The call needs two changed words after the composer, kept
 * here as changed and changedSecond. invoke remaps both of them, but only the first gets bit 0
 * set. The incoming flags argument is only unboxed; the stored words are what reach the call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeCallLambda implements Function2 {
   public final StyleConfig style;
   public final ShapeConfig shape;
   public final TextConfig textStyle;
   public final boolean enabled;
   public final boolean selected;
   public final long containerColor;
   public final long contentColor;
   /**
    * Each Function0 slot from here through content is passed on by reference; invoke never calls
    * any of them itself.
    */
   public final Function0 leadingIcon;
   public final Function0 trailingIcon;
   public final Function0 prefix;
   public final Function0 suffix;
   public final Function0 label;
   public final Function0 placeholder;
   public final Function0 supportingText;
   public final Function0 content;
   /**
    * First changed word; bit 0 is set on it in invoke before remapping, e.g. 4 becomes 5.
    */
   public final int changed;
   /**
    * Second changed word; it is remapped as stored, without the bit-0 marker.
    */
   public final int changedSecond;

   public ComposeCallLambda(StyleConfig style, ShapeConfig shape, TextConfig textStyle, boolean enabled, boolean selected, long containerColor, long contentColor, Function0 leadingIcon, Function0 trailingIcon, Function0 prefix, Function0 suffix, Function0 label, Function0 placeholder, Function0 supportingText, Function0 content, int changed, int changedSecond) {
      this.style = style;
      this.shape = shape;
      this.textStyle = textStyle;
      this.enabled = enabled;
      this.selected = selected;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.prefix = prefix;
      this.suffix = suffix;
      this.label = label;
      this.placeholder = placeholder;
      this.supportingText = supportingText;
      this.content = content;
      this.changed = changed;
      this.changedSecond = changedSecond;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Setting bit 0 here only affects the first word, e.g. a stored 0b100 is remapped as 0b101.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      int updatedFlagsSecond = RecomposeScopeImplKt.updateChangedFlags(this.changedSecond);
      // Arguments go out in constructor order, followed by the composer and the two remapped words
      // in the same order as the stored fields.
      ActivityNavigator.ExpandableContent(this.style, this.shape, this.textStyle, this.enabled, this.selected, this.containerColor, this.contentColor, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.label, this.placeholder, this.supportingText, this.content, composer, updatedFlags, updatedFlagsSecond);
      return Unit.INSTANCE;
   }
}
