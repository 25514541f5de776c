package unnamed;

/**
 * What ComponentProvider builds as binding 162 of its second group (kind 1,
 * DependencyModule.binding162), on that provider; nothing in the tree shows its members.
 */
public final class gf3 {
    public final ComponentProvider provider;

    public gf3(ComponentProvider provider) {
        this.provider = provider;
    }
}
