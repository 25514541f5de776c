/*
 * Content observer that runs on each settings change, reads the system show_password value and
 * stores whether it is positive in a state holder. The handler given to the constructor decides
 * which thread onChange runs on.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

public final class ShowPasswordObserver extends ContentObserver {

   public final ContentResolverHolder owner;
   public final AnchorSource showPasswordState;

   public ShowPasswordObserver(ContentResolverHolder owner, AnchorSource showPasswordState, Handler handler) {
      super(handler);
      this.owner = owner;
      this.showPasswordState = showPasswordState;
   }

   @Override
   public final void onChange(boolean selfChange) {
      ContentResolverHolder holder = this.owner;
      holder.getClass();
      boolean showPassword;
      try {
         // Any value above 0 counts as enabled; 0 or a negative value disables it.
         if(Settings.System.getInt(holder.resolver, "show_password") > 0) {
            showPassword = true;
         } else {
            showPassword = false;
         }
      } catch (Exception e) {
         // If the setting cannot be read, for example when it is absent and getInt throws, the
         // password is shown and a warning is logged.
         showPassword = true;
         Log.w("BasicSecureTextField",
               "Failed to fetch show password setting, using value: " + showPassword, e);
      }

      Boolean value = Boolean.valueOf(showPassword);
      this.showPasswordState.setValue(value);
   }
}
