/*
 * Wraps an ActivityOptions instance and sets whether a pending intent may start an activity from
 * the background. The platform call is picked by SDK level, and the method returns this for
 * chaining.
 */
package unnamed;

import android.app.ActivityOptions;
import android.os.Build;

public final class ActivityOptionsBuilder extends AnimationRunner {
   public final ActivityOptions options;

   public ActivityOptionsBuilder(ActivityOptions options) {
      this.options = options;
   }

   public final ActivityOptionsBuilder setBackgroundStartMode(int mode) {
      int sdk = Build.VERSION.SDK_INT;
      ActivityOptions options = this.options;
      if (sdk >= 34) {
         options.setPendingIntentBackgroundActivityStartMode(mode);
      } else if (sdk >= 33) {
         boolean allowed;
         // On API 33, every mode except 2 maps to allowed. Below API 33 nothing is set.
         if (mode != 2) {
            allowed = true;
         } else {
            allowed = false;
         }

         options.setPendingIntentBackgroundActivityLaunchAllowed(allowed);
      }

      return this;
   }
}
