package unnamed;

/**
 * What ComponentProvider builds as binding 159 of its second group (kind 1,
 * DependencyModule.binding159), on that provider; nothing in the tree shows its members.
 */
public final class df3 {
    public final ComponentProvider provider;

    public df3(ComponentProvider provider) {
        this.provider = provider;
    }
}
