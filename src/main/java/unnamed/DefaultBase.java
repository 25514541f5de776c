/*
 * Base class whose constructors both pass 0 to the parent; the int argument is unused.
 */
package unnamed;

public class DefaultBase extends FileContextFull {
   public DefaultBase() {
      super(0);
   }

   public DefaultBase(int ignored) {
      super(0);
   }
}
