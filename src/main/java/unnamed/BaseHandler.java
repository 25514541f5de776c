/*
 * Handler subclass whose constructors pass their Looper, and optionally a Callback, to
 * android.os.Handler, so its messages run on that looper's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class BaseHandler extends Handler {
   public BaseHandler(Looper looper) {
      super(looper);
   }

   public BaseHandler(Looper looper, int kind) {
      super(looper);
      Looper.getMainLooper();
   }

   public BaseHandler(Looper looper, Callback callback) {
      super(looper, callback);
   }
}
