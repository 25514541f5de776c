/*
 * Holds one instance, a static boolean flag that starts false, and a static HashSet created when
 * the class loads.
 */
package unnamed;

import java.util.HashSet;

public final class LoggingState {
   public static boolean flag;
   public static final LoggingState INSTANCE;
   public static HashSet set;

   static {
      LoggingState instance = new LoggingState();
      INSTANCE = instance;
      set = new HashSet();
   }
}
