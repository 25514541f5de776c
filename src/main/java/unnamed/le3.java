package unnamed;

/**
 * What ComponentProvider builds as binding 142 of its second group (kind 1,
 * DependencyModule.binding142) (no argument); nothing in the tree shows its members.
 */
public final class le3 {
    public le3() {
    }
}
