/*
 * Holds one ComponentProvider, set when constructed and never replaced.
 */
package unnamed;

public final class ConfigHolder8 {
   public final ComponentProvider config;

   public ConfigHolder8(ComponentProvider config) {
      super();
      this.config = config;
   }
}
