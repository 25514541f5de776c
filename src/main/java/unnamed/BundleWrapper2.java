package unnamed;

/**
 * What DependencyModule.eventDispatcher() builds for the view models of one view-model component,
 * on the session API of its binding 2; nothing in the tree shows its members.
 */
public final class BundleWrapper2 {
    public final SessionApi sessionApi;

    public BundleWrapper2(SessionApi sessionApi) {
        this.sessionApi = sessionApi;
    }
}
