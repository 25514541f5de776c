/*
 * Initializing the class passes a new ConfigFactory(4) to wv8.p once.
 */
package unnamed;

public final class ConfigInitializer {
   static {
      wv8.p(new ConfigFactory(4));
   }
}
