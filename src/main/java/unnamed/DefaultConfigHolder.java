/*
 * Holds one shared SlotFactory, built once at class load from 0 and a DefaultValueFactory made
 * with 17.
 */
package unnamed;

public abstract class DefaultConfigHolder {
   public static final SlotFactory DEFAULT_CONFIG;

   static {
      DefaultValueFactory factory = new DefaultValueFactory(17);
      DEFAULT_CONFIG = new SlotFactory(0, factory);
   }
}
