/*
 * Immutable holder that carries one TransitionConfig given at construction.
 */
package unnamed;

public final class ConfigHolder6 {
   public final TransitionConfig transition_config;

   public ConfigHolder6(TransitionConfig config) {
      this.transition_config = config;
   }
}
