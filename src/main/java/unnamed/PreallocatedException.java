/*
 * Single shared exception whose stack trace is set to SilentException.EMPTY_TRACE when the class
 * loads.
 */
package unnamed;

public final class PreallocatedException extends SilentException {
   public static final PreallocatedException INSTANCE = new PreallocatedException();

   static {
      INSTANCE.setStackTrace(SilentException.EMPTY_TRACE);
   }
}
