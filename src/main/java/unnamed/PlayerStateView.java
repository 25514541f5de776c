/*
 * Combines StateComponent and StateOwner, narrows the renderer type to Kind and adds readiness,
 * activity, running and tracker queries.
 */
package unnamed;

public interface PlayerStateView extends StateComponent, StateOwner {
   @Override
   Kind getRenderer();

   boolean isReady();

   Modality getTracker();

   boolean isActive();

   boolean isRunning();
}
