package unnamed;

/**
 * What ComponentProvider builds as binding 165 of its second group (kind 1,
 * DependencyModule.binding165) (no argument); nothing in the tree shows its members.
 */
public final class jf3 {
    public jf3() {
    }
}
