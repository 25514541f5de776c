package unnamed;

/**
 * What ComponentProvider builds as binding 122 of its second group (kind 1,
 * DependencyModule.binding122), on that provider; nothing in the tree shows its members.
 */
public final class pd3 {
    public final ComponentProvider provider;

    public pd3(ComponentProvider provider) {
        this.provider = provider;
    }
}
