/*
 * Reads and sets the light appearance of the status bar and the navigation bar through a
 * WindowInsetsController, and sets the swipe-for-transient-bars behavior.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class SystemBarsControllerApi30 extends InsetsControllerApi30 {
   @Override
   public final boolean isLightNavigationBars() {
      boolean light;
      // 16 is the light navigation bars appearance flag; the bar counts as light when that bit is
      // set.
      if ((this.controller.getSystemBarsAppearance() & 16) != 0) {
         light = true;
      } else {
         light = false;
      }

      return light;
   }

   @Override
   public final boolean isLightStatusBars() {
      boolean light;
      // 8 is the light status bars appearance flag.
      if ((this.controller.getSystemBarsAppearance() & 8) != 0) {
         light = true;
      } else {
         light = false;
      }

      return light;
   }

   @Override
   public final void setLightNavigationBars(boolean light) {
      WindowInsetsController insetsController = this.controller;
      int appearance;
      if (light) {
         appearance = 16;
      } else {
         appearance = 0;
      }

      // The mask 16 limits the change to the navigation bar bit, so other appearance flags are
      // left as they are. Passing 0 clears that bit.
      insetsController.setSystemBarsAppearance(appearance, 16);
   }

   @Override
   public final void setLightStatusBars(boolean light) {
      WindowInsetsController insetsController = this.controller;
      int appearance;
      if (light) {
         appearance = 8;
      } else {
         appearance = 0;
      }

      insetsController.setSystemBarsAppearance(appearance, 8);
   }

   @Override
   public final void setSwipeTransientBehavior() {
      // 2 is the show-transient-bars-by-swipe behavior.
      this.controller.setSystemBarsBehavior(2);
   }

   public SystemBarsControllerApi30(Window window, InsetsControllerHelper helper) {
      super(window, helper);
   }
}
