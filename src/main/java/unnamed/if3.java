package unnamed;

/**
 * What ComponentProvider builds as binding 164 of its second group (kind 1,
 * DependencyModule.binding164), on that provider; nothing in the tree shows its members.
 */
public final class if3 {
    public final ComponentProvider provider;

    public if3(ComponentProvider provider) {
        this.provider = provider;
    }
}
