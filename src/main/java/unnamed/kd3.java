package unnamed;

/**
 * What ComponentProvider builds as binding 117 of its second group (kind 1,
 * DependencyModule.binding117), on that provider; nothing in the tree shows its members.
 */
public final class kd3 {
    public final ComponentProvider provider;

    public kd3(ComponentProvider provider) {
        this.provider = provider;
    }
}
