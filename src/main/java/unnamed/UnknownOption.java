/*
 * Supplies a shared UNKNOWN key named "unknown" with its flag set to false.
 */
package unnamed;

public final class UnknownOption extends ScopeKey {
   public static final UnknownOption UNKNOWN = new UnknownOption("unknown", false);

   public UnknownOption(String key, boolean flag) {
      super(key, flag);
   }
}
