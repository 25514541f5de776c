package unnamed;

/**
 * What ComponentProvider builds as binding 121 of its second group (kind 1,
 * DependencyModule.binding121), on that provider; nothing in the tree shows its members.
 */
public final class od3 {
    public final ComponentProvider provider;

    public od3(ComponentProvider provider) {
        this.provider = provider;
    }
}
