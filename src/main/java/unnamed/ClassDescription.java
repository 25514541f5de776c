/*
 * Gives a one-line description of a class, built from the name of the class descriptor that
 * ClassLookup resolves for the owner's node; the constructor keeps only the owner.
 */
package unnamed;

public final class ClassDescription implements Visibility2 {

    public final ClassOwner owner;

    public ClassDescription(ClassOwner source, ScopeInfo info, ResolveContext context) {
        this.owner = source;
    }

    @Override
    public final String describe() {
        StringBuilder result = new StringBuilder("Class '");
        return StringBuilderUtils.appendQuoted(result, ClassLookup.resolve(owner.node).getClassDescriptor().node.name, '\'');
    }

    @Override
    public final String toString() {
        return ClassDescription.class.getSimpleName() + ": " + owner;
    }
}
