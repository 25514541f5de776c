/*
 * Receives the map of permission results from an activity result launcher and turns it into one
 * status per requested permission. The handler's pending permissions array h1 is read and cleared,
 * and the listener set registered under a key built from that array is looked up. Each permission
 * then becomes granted, denied or permanently denied, and the list goes to those listeners through
 * w0. getSession exposes the handler's onPermissionsResult as a function reference, and equals and
 * hashCode are built on it, so two callbacks for the same handler compare equal.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import android.content.Context;

import com.fondesa.kpermissions.request.runtime.ResultLauncherRuntimePermissionHandler;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class PermissionResultCallback implements ResultConsumer2, SessionProvider {
   public final ResultLauncherRuntimePermissionHandler handler;

   public PermissionResultCallback(ResultLauncherRuntimePermissionHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void dispatchResult(Object result) {
      Map results = (Map) result;
      results.getClass();
      ResultLauncherRuntimePermissionHandler handler = this.handler;
      String[] permissions = handler.h1;
      if (permissions != null) {
         // Clearing h1 before handling means a second result with no new request finds null and is
         // ignored.
         handler.h1 = (String[])null;
         Set listeners = (Set)handler.f1.get(ArrayLength.toKey(permissions));
         if (listeners != null) {
            Context context = handler.p0();
            ArrayList finalList = new ArrayList<>(permissions.length);
            for (String permission : permissions) {
               Object granted = results.get(permission);
               // A permission absent from the result map is checked against the current grant
               // state, where 0 from checkSelfPermission counts as granted.
               if (granted == null) {
                  permission.getClass();
                  granted = PickerUtils.checkSelfPermission(context, permission) == 0;
               }
               unnamed.PermissionBase status;
               if ((Boolean) granted) {
                  status = new unnamed.PermissionGranted(permission);
               } else {
                  PermissionConfig config = handler.u;
                  // With no config set, the rationale check is treated as false, so a refused
                  // permission is reported as permanently denied.
                  status = (config != null ? PermissionUtils.shouldShowRationale(permission, config.host) : false)
                          ? new unnamed.PermissionDenied(permission) : new unnamed.PermanentlyDenied(permission);
               }
               finalList.add(status);
            }
            ResultLauncherRuntimePermissionHandler.w0(listeners, finalList);
         }
      }
   }

   @Override
   public final Modifier getSession() {
      return new FunctionReferenceBase(1, 0, ResultLauncherRuntimePermissionHandler.class, handler, "onPermissionsResult", "onPermissionsResult(Ljava/util/Map;)V");
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ResultConsumer2 && other instanceof SessionProvider) {
         return this.getSession().equals(((SessionProvider)other).getSession());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.getSession().hashCode();
   }
}
