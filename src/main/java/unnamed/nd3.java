package unnamed;

/**
 * What ComponentProvider builds as binding 120 of its second group (kind 1,
 * DependencyModule.binding120), on that provider; nothing in the tree shows its members.
 */
public final class nd3 {
    public final ComponentProvider provider;

    public nd3(ComponentProvider provider) {
        this.provider = provider;
    }
}
