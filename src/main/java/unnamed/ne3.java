package unnamed;

/**
 * What ComponentProvider builds as binding 144 of its second group (kind 1,
 * DependencyModule.binding144), on that provider; nothing in the tree shows its members.
 */
public final class ne3 {
    public final ComponentProvider provider;

    public ne3(ComponentProvider provider) {
        this.provider = provider;
    }
}
