package unnamed;

/**
 * What ComponentProvider builds as binding 9 of its first group (kind 0), on that provider;
 * nothing in the tree shows its members.
 */
public final class sc3 {
    public final ComponentProvider provider;

    public sc3(ComponentProvider provider) {
        this.provider = provider;
    }
}
