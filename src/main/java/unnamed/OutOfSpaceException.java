/*
 * IOException with a fixed message naming CodedOutputStream that keeps the triggering
 * IndexOutOfBoundsException as its cause.
 */
package unnamed;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
   private static final long serialVersionUID = -6947486886997889499L;

   public OutOfSpaceException(IndexOutOfBoundsException cause) {
      super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
   }
}
