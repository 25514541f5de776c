/*
 * Checks the pointer types and the source of the current input event to tell mouse or touchpad
 * input apart.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class TouchEventUtil {
   public static final AxisSpec defaultSpec = GameKey.defaultSpec;

   public static final boolean isFromMouseOrTouchpad(PointerEventInfo event) {
      List pointers = event.pointers;
      int size = pointers.size();
      int i = 0;

      // Pointers of type 2 are skipped, and the first pointer of any other type decides the result
      // from the event's source. An empty list, or a list with only type-2 pointers, gives true,
      // while a null current event gives false.
      while(i < size) {
         if (((FlowItem)pointers.get(i)).type == 2) {
            i++;
            continue;
         }

         // 8194 is the mouse source, 1048584 the touchpad source
         InputEvent inputEvent = event.currentEvent();
         if (inputEvent == null || !inputEvent.isFromSource(8194)) {
            InputEvent touchpadEvent = event.currentEvent();
            if (touchpadEvent == null || !touchpadEvent.isFromSource(1048584)) {
               return false;
            }
         }

         break;
      }

      return true;
   }
}
