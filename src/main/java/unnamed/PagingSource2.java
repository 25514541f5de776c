/*
 * Base for paged data sources that can be invalidated once. Registered callbacks are held until
 * invalidation and then handed to an InvalidationCallback handler. Subclasses supply load and
 * loadPage.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public abstract class PagingSource2 {
   /**
    * Holds the invalidated flag, the pending callback list, its lock and the handler that runs
    * callbacks.
    */
   public final PermitSemaphore invalidationState;

   public PagingSource2() {
      InvalidationCallback callback = new InvalidationCallback(26);
      this.invalidationState = new PermitSemaphore(callback);
   }

   public abstract Object load(PagedResult state);

   public abstract Object loadPage(KeyProvider params, ContinuationImpl continuation);

   public final void invalidate() {
      PermitSemaphore state = this.invalidationState;
      boolean invalidatedNow = false;
      // Double-checked: the unlocked read skips the lock once invalidated, and the locked re-check
      // lets only one caller perform the invalidation.
      if (!state.invalidated) {
         List callbacksToInvoke = null;
         synchronized ((SyncLock)state.lock) {
            if (!state.invalidated) {
               invalidatedNow = true;
               state.invalidated = true;
               // Callbacks are copied and the list cleared inside the lock, then run outside it.
               // Any callback registered afterwards sees invalidated and runs at once.
               callbacksToInvoke = CollectionsKt.toList((ArrayList)state.callbacks);
               ((ArrayList)state.callbacks).clear();
            }
         }

         if (invalidatedNow) {
            InvalidationCallback handler = (InvalidationCallback)state.handler;
            for (Object callback : (Iterable)callbacksToInvoke) {
               handler.invoke(callback);
            }
         }
      }

      // Logs only for the call that performed the invalidation, and only when Paging logging is
      // enabled at level 3, which is Log.DEBUG.
      if (invalidatedNow && Build.ID != null && Log.isLoggable("Paging", 3)) {
         Log.d("Paging", "Invalidated PagingSource " + this, null);
      }
   }

   public final void addInvalidatedCallback(Function0 callback) {
      PermitSemaphore state = this.invalidationState;
      // Fast path: once invalidated, the callback runs immediately and is never stored.
      if (state.invalidated) {
         ((InvalidationCallback)state.handler).invoke(callback);
         return;
      }

      boolean alreadyInvalidated;
      synchronized ((SyncLock)state.lock) {
         if (state.invalidated) {
            alreadyInvalidated = true;
         } else {
            ((ArrayList)state.callbacks).add(callback);
            alreadyInvalidated = false;
         }
      }

      // Invalidated while waiting for the lock: run the callback right away.
      if (alreadyInvalidated) {
         ((InvalidationCallback)state.handler).invoke(callback);
      }
   }
}
