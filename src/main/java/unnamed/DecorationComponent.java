/*
 * Adds repository, navigator, visibility and tracker getters to the Annotations and
 * PlayerStateView contracts.
 */
package unnamed;

public interface DecorationComponent extends Annotations, PlayerStateView {
    DispatchReceiver getRepository();

    ReturnType getNavigator();

    Visibility2 getVisibility();

    AbstractSurfaceHandler getTracker2();
}
