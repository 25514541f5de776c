/*
 * Environment value that represents null. It converts to false, 0.0 and the text "null", rejects
 * every function call, and reports Environment.EMPTY as its prototype. Any two NullValue objects
 * are equal, which keeps the constant hashCode of 1 consistent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class NullValue implements Environment {
   @Override
   public final Boolean asBoolean() {
      return Boolean.FALSE;
   }

   @Override
   public final Double asNumber() {
      return 0.0D;
   }

   @Override
   public final String asString() {
      return "null";
   }

   @Override
   public final Environment callFunction(String name, ChatRepository context, ArrayList arguments) {
      // For the name "trim" the message reads "null has no function trim".
      throw new IllegalStateException("null has no function ".concat(name));
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (other == this) {
         same = true;
      } else {
         same = other instanceof NullValue;
      }

      return same;
   }

   @Override
   public final Environment getPrototype() {
      return Environment.EMPTY;
   }

   @Override
   public final int hashCode() {
      return 1;
   }

   @Override
   public final Iterator iterator() {
      return null;
   }
}
