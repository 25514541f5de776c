/*
 * Validation exception that passes only a message to AbstractValidationException.
 */
package unnamed;

public final class ResultValidationException extends AbstractValidationException {
   public static final long serialVersionUID = 1L;

   public ResultValidationException(String message) {
      super(message);
   }
}
