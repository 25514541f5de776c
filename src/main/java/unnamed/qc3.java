package unnamed;

/**
 * What ComponentProvider builds as binding 7 of its first group (kind 0), on that provider;
 * nothing in the tree shows its members.
 */
public final class qc3 {
    public final ComponentProvider provider;

    public qc3(ComponentProvider provider) {
        this.provider = provider;
    }
}
