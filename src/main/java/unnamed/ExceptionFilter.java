/*
 * Two boolean checks, one on an Exception and one on a RegistrationResult.
 */
package unnamed;

public interface ExceptionFilter {
   boolean isRecoverable(Exception exception);

   boolean accepts(RegistrationResult result);
}
