package unnamed;

import android.webkit.JavascriptInterface;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface JsBridgeInterface {
   default void logEvent(String message) {
      this.getBridgeEvent().send(message);
   }

   default void nativeBridgeHandler(String name, Object msg, Function0 action) {
      Object outcome;
      try {
         AppLog.tree.debug(name + ": msg = " + msg);
         logEvent("\u2705 " + name + " called, msg = " + msg);
         action.invoke();
         outcome = Result.constructor_impl(Unit.INSTANCE);
      } catch (Throwable e) {
         outcome = ResultHelpers.failure(e);
      }
      Throwable error = Result.exceptionOrNull_impl(outcome);
      if (error != null) {
         logEvent("\u274c " + name + " called, msg = " + msg + ", error = " + error);
         AppLog.tree.error(error, StringHelpers.concat(name, " failed"));
      }
   }

   @JavascriptInterface
   default void nativeGetAccessToken(Object msg, BridgeCallback callback) {
      this.nativeBridgeHandler("nativeGetAccessToken", msg, new BridgeCallTask(this, callback, 0));
   }

   @JavascriptInterface
   default void nativeGetUserId(Object msg, BridgeCallback callback) {
      this.nativeBridgeHandler("nativeGetUserId", msg, new BridgeCallTask(this, callback, 1));
   }

   AuthKeeper getAuthKeeper();

   EventChannel getBridgeEvent();
}
