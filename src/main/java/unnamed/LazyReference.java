/*
 * Value holder whose get() forwards to the volatile state, which may hold the UNINITIALIZED
 * sentinel. Method a hands the current state to a listener at once when it is not the sentinel.
 * Otherwise it chains the listener onto the pending listener list while holding the object's lock.
 */
package unnamed;

public final class LazyReference implements ValueProvider {

   public static final Logger4 INITIALIZER = new Logger4(2);
   public static final SwitchingProvider UNINITIALIZED = new SwitchingProvider(6);
   public PlaybackListener2 listeners;
   public volatile ValueProvider state;


   public LazyReference(Logger4 listeners, ValueProvider state) {
      this.listeners = listeners;
      this.state = state;
   }

   @Override
   public final Object get() {
      return this.state.get();
   }

   public final void a(PlaybackListener2 listener) {
      ValueProvider current = this.state;
      SwitchingProvider uninitialized = UNINITIALIZED;
      // This fast path reads the volatile state without locking. The read is repeated inside the
      // lock because another thread may publish a value between the two reads.
      if (current != uninitialized) {
         listener.onEvent(current);
         return;
      }
      ValueProvider latest;
      ValueProvider ready;
      synchronized (this) {
         latest = this.state;
         if (latest != uninitialized) {
            ready = latest;
         } else {
            // not available yet: chain the listener onto the pending ones
            PlaybackListener2 pending = this.listeners;
            this.listeners = new ContextualTaskHandler(21, pending, listener);
            ready = null;
         }
      }
      if (ready != null) {
         // The listener is called outside the lock, so its callback never runs while other threads
         // wait to register.
         listener.onEvent(latest);
      }
   }
}
