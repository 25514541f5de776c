/*
 * Lifecycle observer that keeps a block running between a start event and a stop event, and
 * resumes a waiting continuation on destroy. The launched Job lives in a shared ObjectRef, so
 * successive events see the same slot. The start event launches, the stop event cancels and
 * clears, and ON_DESTROY completes the suspended caller with Unit.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LifecycleJobObserver implements LifecycleEventObserver {
   public final CancellableContinuation $continuation;
   public final ObjectRef $job;
   public final LifecycleEvent $startEvent;
   public final LifecycleEvent $stopEvent;
   public final Mutex2 $this_flowWithLifecycle;
   public final CoroutineScope2 scope;
   public final Function2 block;

   public LifecycleJobObserver(LifecycleEvent startEvent, ObjectRef job, CoroutineScope2 scope, LifecycleEvent stopEvent, CancellableContinuation continuation, Mutex2 mutex, Function2 block) {
      super();
      this.$startEvent = startEvent;
      this.$job = job;
      this.scope = scope;
      this.$stopEvent = stopEvent;
      this.$continuation = continuation;
      this.$this_flowWithLifecycle = mutex;
      this.block = block;
   }

   @Override
   public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
      LifecycleEvent startEvent = this.$startEvent;
      ObjectRef job = this.$job;
      // Start launches the block under the mutex in the given scope and stores its Job; the early
      // return means a start event never reaches the destroy check.
      if(event == startEvent) {
         Mutex2 mutex = this.$this_flowWithLifecycle;
         Function2 block = this.block;
         PrefetchContinuation3 task = new PrefetchContinuation3(mutex, block, null, 21);
         job.element = CoroutineBuilders.launchScopeDefault(this.scope, null, null, task, 3);
         return;
      } else if(event == this.$stopEvent) {
         // Stop cancels the running job if there is one, then clears the slot so the next start
         // launches afresh.
         Job launched = (Job)job.element;
         if(launched != null) {
            launched.cancel((CancellationException)null);
         }

         job.element = null;
      }

      // Checked after stop handling, so if the stop event is ON_DESTROY the job is cancelled
      // before the continuation resumes.
      if(event == LifecycleEvent.ON_DESTROY) {
         Result.Companion companion = Result.Companion;
         Object result = Result.constructor_impl(Unit.INSTANCE);
         this.$continuation.resumeWith(result);
      }

   }
}
