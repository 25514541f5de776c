package unnamed;

/**
 * What ComponentProvider builds as binding 143 of its second group (kind 1,
 * DependencyModule.binding143), on that provider; nothing in the tree shows its members.
 */
public final class me3 {
    public final ComponentProvider provider;

    public me3(ComponentProvider provider) {
        this.provider = provider;
    }
}
