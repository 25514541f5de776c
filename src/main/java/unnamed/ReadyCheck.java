/*
 * Declares a single readiness query and exposes one shared DEFAULT implementation.
 */
package unnamed;

public interface ReadyCheck {
   DefaultReadyCheck DEFAULT = new DefaultReadyCheck();

   boolean isReady();
}
