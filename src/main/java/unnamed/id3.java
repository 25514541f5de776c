package unnamed;

/**
 * What ComponentProvider builds as binding 116 of its second group (kind 1,
 * DependencyModule.binding116), on that provider; nothing in the tree shows its members.
 */
public final class id3 {
    public final ComponentProvider provider;

    public id3(ComponentProvider provider) {
        this.provider = provider;
    }
}
