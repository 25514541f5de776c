package unnamed;

/**
 * What DependencyModule.eventDispatcher() builds for the view models of one view-model component,
 * on the session API of its binding 2 (ComponentProvider case 20 builds one on the chat API);
 * nothing in the tree shows its members.
 */
public final class BundleWrapper2 {
    public final Object api;

    public BundleWrapper2(SessionApi sessionApi) {
        this.api = sessionApi;
    }

    public BundleWrapper2(ChatApi chatApi) {
        this.api = chatApi;
    }
}
