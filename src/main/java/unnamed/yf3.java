package unnamed;

/**
 * What ComponentProvider builds as binding 178 of its second group (kind 1,
 * DependencyModule.binding178), on that provider; nothing in the tree shows its members.
 */
public final class yf3 {
    public final ComponentProvider provider;

    public yf3(ComponentProvider provider) {
        this.provider = provider;
    }
}
