/*
 * Provides a task queue that delegates to a chain of LockFreeTaskQueueCore segments and keeps the
 * current one in a volatile field updated through Unsafe. Each operation reads the current core
 * and tries it. When the core signals that it can no longer serve the operation, the field is
 * swung to core.next() and the operation retries. The first core is created with capacity 8.
 */
package unnamed;

import sun.misc.Unsafe;

public class LockFreeTaskQueue {
   public static final long curOffset;
   /**
    * Read and written only through curOffset, using volatile reads and compare-and-swap.
    */
   private volatile Object _cur$volatile;

   public LockFreeTaskQueue() {
      this._cur$volatile = new LockFreeTaskQueueCore(8, false);
   }

   public final boolean addTask(Runnable task) {
      while(true) {
         Unsafe unsafe = UnsafeAccess.UNSAFE;
         long offset = curOffset;
         LockFreeTaskQueueCore core = (LockFreeTaskQueueCore)unsafe.getObjectVolatile(this, offset);
         // A result of 0 returns true, 1 advances to the next core and retries, and 2 returns
         // false; any other value loops again with a fresh read.
         int result = core.addLast(task);
         if (result == 0) {
            return true;
         }

         if (result == 1) {
            LockFreeTaskQueueCore newNext = core.next();

            // Move to the next core unless another thread has already replaced the current one.
            do {
               unsafe = UnsafeAccess.UNSAFE;
            } while(!unsafe.compareAndSwapObject(this, curOffset, core, newNext) && unsafe.getObjectVolatile(this, offset) == core);
         } else if (result == 2) {
            return false;
         }
      }
   }

   public final void close() {
      while(true) {
         Unsafe unsafe = UnsafeAccess.UNSAFE;
         long offset = curOffset;
         LockFreeTaskQueueCore core = (LockFreeTaskQueueCore)unsafe.getObjectVolatile(this, offset);
         // Loops until some core accepts the close, advancing past cores that do not.
         if (core.close()) {
            return;
         }

         LockFreeTaskQueueCore newNext = core.next();

         // Uses the same advance as in addTask: it stops once the swap succeeds or another thread
         // has already moved the field.
         while(!UnsafeAccess.UNSAFE.compareAndSwapObject(this, curOffset, core, newNext) && UnsafeAccess.UNSAFE.getObjectVolatile(this, offset) == core) {
         }
      }
   }

   public final int size() {
      LockFreeTaskQueueCore core = (LockFreeTaskQueueCore)UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset);
      long state = UnsafeAccess.UNSAFE.getLongVolatile(core, LockFreeTaskQueueCore.stateOffset);
      // Computes the size as the difference of two 30-bit counters packed in the core's state
      // word, bits 30 to 59 minus bits 0 to 29, masked to 30 bits so wraparound still works: 2
      // minus 1073741822 gives 4.
      return (int)((state & 1152921503533105152L) >> 30) - (int)(state & 1073741823L) & 1073741823;
   }

   public final Object removeFirst() {
      while(true) {
         Unsafe unsafe = UnsafeAccess.UNSAFE;
         long offset = curOffset;
         LockFreeTaskQueueCore core = (LockFreeTaskQueueCore)unsafe.getObjectVolatile(this, offset);
         Object result = core.removeFirstOrNull();
         // Any result except REMOVE_FROZEN, including null, is returned as is; REMOVE_FROZEN moves
         // on to the next core.
         if (result != LockFreeTaskQueueCore.REMOVE_FROZEN) {
            return result;
         }

         LockFreeTaskQueueCore newNext = core.next();

         while(!UnsafeAccess.UNSAFE.compareAndSwapObject(this, curOffset, core, newNext) && UnsafeAccess.UNSAFE.getObjectVolatile(this, offset) == core) {
         }
      }
   }

   static {
      try {
         // A failure to find the field is rethrown unchecked out of the static initializer.
         curOffset = UnsafeAccess.UNSAFE.objectFieldOffset(LockFreeTaskQueue.class.getDeclaredField("_cur$volatile"));
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Never returns normally; the RuntimeException return type only lets callers write throw
      // rethrow(e).
      throw (T) thrown;
   }
}
