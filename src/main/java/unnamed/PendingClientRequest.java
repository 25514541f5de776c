/*
 * Base for a request tied to a BaseGmsClient, holding a request code, extras and two flags;
 * subclasses supply the connection-failure handler and the readiness check.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class PendingClientRequest {
   public final BaseGmsClient options;
   public final Bundle extras;
   public final BaseGmsClient fallbackOptions;
   public final int requestCode;
   public Boolean available;
   public boolean cancelled;

   public PendingClientRequest(BaseGmsClient options, int requestCode, Bundle extras) {
      this.options = options;
      // fallbackOptions starts as the same client object as options.
      this.fallbackOptions = this.options;
      // A new request starts with available true and cancelled false.
      this.available = true;
      this.cancelled = false;
      this.requestCode = requestCode;
      this.extras = extras;
   }

   public abstract void onConnectionFailed(ConnectionResult result);

   public abstract boolean checkReady();
}
