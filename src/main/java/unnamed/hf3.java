package unnamed;

/**
 * What ComponentProvider builds as binding 163 of its second group (kind 1,
 * DependencyModule.binding163), on that provider; nothing in the tree shows its members.
 */
public final class hf3 {
    public final ComponentProvider provider;

    public hf3(ComponentProvider provider) {
        this.provider = provider;
    }
}
