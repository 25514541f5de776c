/*
 * Pastes received clip content into a TextView's editable text. The first item that yields text
 * replaces the selection, and each later one goes on its own line after it. Whether each item is
 * taken as plain or styled text depends on the payload flags.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ReceiveContentHelper {
   public static ContentInfoCompat onReceive(View view, ContentInfoCompat payload) {
      if (Log.isLoggable("ReceiveContent", 3)) {
         Log.d("ReceiveContent", "onReceive: " + payload);
      }

      ContentInfoData info = payload.mCompat;
      // Content from source 2 is returned unhandled.
      if (info.getSource() == 2) {
         return payload;
      }

      ClipData clip = info.getClip();
      int flags = info.getFlags();
      // The view must be a TextView whose text is Editable; any other view fails with
      // ClassCastException.
      TextView textView = (TextView) view;
      Editable editable = (Editable) textView.getText();
      Context context = textView.getContext();
      // Stays false until an item produces text, so items that coerce to null never take the
      // replace step.
      boolean inserted = false;

      for (int index = 0; index < clip.getItemCount(); index++) {
         ClipData.Item item = clip.getItemAt(index);
         CharSequence text;
         // Flag 1 requests plain text without styling.
         if ((flags & 1) != 0) {
            text = item.coerceToText(context);
            if (text instanceof Spanned) {
               text = text.toString();
            }
         } else {
            text = item.coerceToStyledText(context);
         }

         if (text != null) {
            if (!inserted) {
               // The first item replaces the current selection.
               int selectionStart = Selection.getSelectionStart(editable);
               int selectionEnd = Selection.getSelectionEnd(editable);
               // Selection offsets are -1 when there is no selection, hence the clamp to 0. E.g.
               // start 7 and end 3 give the range 3..7, and no selection gives 0..0.
               int start = Math.max(0, Math.min(selectionStart, selectionEnd));
               int end = Math.max(0, Math.max(selectionStart, selectionEnd));
               // Putting the cursor at end first leaves it after the new text once replace runs,
               // which is where later items get inserted.
               Selection.setSelection(editable, end);
               editable.replace(start, end, text);
               inserted = true;
            } else {
               // Further items are appended on new lines.
               editable.insert(Selection.getSelectionEnd(editable), "\n");
               editable.insert(Selection.getSelectionEnd(editable), text);
            }
         }
      }

      // Returns null even when nothing was inserted; only source 2 gets the payload back.
      return null;
   }
}
