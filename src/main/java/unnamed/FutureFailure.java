/*
 * Wraps the Throwable that made a future fail. Loading the class also builds one instance around a
 * FutureError.
 */
package unnamed;

public final class FutureFailure {
   public final Throwable cause;

   static {
      new FutureFailure(new FutureError("Failure occurred while trying to finish a future.", 3));
   }

   public FutureFailure(Throwable cause) {
      boolean enabled = FutureSettings.enabled;
      this.cause = cause;
   }
}
