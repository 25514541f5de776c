package unnamed;

/**
 * What ComponentProvider builds as binding 98 of its second group (kind 1,
 * DependencyModule.binding98), on that provider; nothing in the tree shows its members.
 */
public final class jd3 {
    public final ComponentProvider provider;

    public jd3(ComponentProvider provider) {
        this.provider = provider;
    }
}
