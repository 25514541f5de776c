/*
 * Forwards a popup window's dismiss event to the PopupController fixed at construction by calling
 * its handleDismiss.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
   public final PopupController controller;

   public PopupDismissListener(PopupController controller) {
       this.controller = controller;
   }

   @Override
   public final void onDismiss() {
      this.controller.handleDismiss();
   }
}
