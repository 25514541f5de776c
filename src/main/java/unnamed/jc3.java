package unnamed;

/**
 * What ComponentProvider builds as binding 0 of its first group (kind 0), on that provider;
 * nothing in the tree shows its members.
 */
public final class jc3 {
    public final ComponentProvider provider;

    public jc3(ComponentProvider provider) {
        this.provider = provider;
    }
}
