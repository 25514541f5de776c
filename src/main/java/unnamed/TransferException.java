/*
 * IOException for transfer failures. Its public retryable flag defaults to false, and neither
 * constructor sets it.
 */
package unnamed;

import java.io.IOException;

public class TransferException extends IOException {
   public boolean retryable;

   public TransferException(String message) {
      super(message);
   }

   public TransferException(String message, Throwable cause) {
      super(message, cause);
   }
}
