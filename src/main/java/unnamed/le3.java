package unnamed;

/**
 * What ComponentProvider builds as binding 142 of its second group (kind 1, DependencyModule.binding142), on that provider; nothing in the
 * tree shows its members.
 */
public final class le3 {
    public final ComponentProvider provider;

    public le3(ComponentProvider provider) {
        this.provider = provider;
    }
}
