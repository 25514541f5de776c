/*
 * Collects text change events. For each event, it passes the text, with the cursor at its end, to
 * updateTextFieldValue along with the width bounds, the callback and the two anchor states.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextLayoutCollector implements FlowCollector2 {
   public final int minWidth;
   public final int maxWidth;
   public final Function1 onResult;
   public final AnchorSource leftState;
   public final AnchorSource rightState;

   public TextLayoutCollector(int minWidth, int maxWidth, Function1 onResult, AnchorSource leftState, AnchorSource rightState) {
      this.minWidth = minWidth;
      this.maxWidth = maxWidth;
      this.onResult = onResult;
      this.leftState = leftState;
      this.rightState = rightState;
   }

   @Override
   public final Object emit(Object value, Continuation2 continuation) {
      TextChangeEvent event = (TextChangeEvent)value;
      if (event != null) {
         String text = event.text;
         int length = text.length();
         // packRange(length, length) gives a collapsed selection at the end of the text. For
         // example, for "abc" the start and end are both 3.
         EditorValue editorValue = new EditorValue(TextRanges.packRange(length, length), 4, text);
         UiHelpers3.updateTextFieldValue(this.minWidth, this.maxWidth, this.onResult, this.leftState, this.rightState, editorValue, true);
         return Unit.INSTANCE;
      } else {
         // A null event is treated as impossible and goes to Unreachable.fail.
         Unreachable.fail();
         return null;
      }
   }
}
