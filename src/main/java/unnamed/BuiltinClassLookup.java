/*
 * Maps a value to a built-in type fact, with the mode chosen by kind. Kind 0 takes a BuiltInsOwner
 * and returns its built-ins' invariant projection of the context's default type. Any other kind
 * looks an identifier up as a classifier in the built-ins package scope of the context's module.
 * That lookup returns the ClassDescriptor it finds, or null after reporting.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BuiltinClassLookup implements Function1 {
    public final int kind;
    public final BuiltIns context;

    public BuiltinClassLookup(BuiltIns context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        BuiltIns context = this.context;
        switch (kind) {
            case 0: {
                BuiltInsOwner owner = (BuiltInsOwner) o;
                owner.getClass();
                BuiltIns builtIns = owner.builtIns();
                Variance variance = Variance.INVARIANT;
                return builtIns.projectedType(context.defaultType(), variance);
            }
            default: {
                Identifier name = (Identifier) o;
                BuiltInsModule module = context.builtInsModule();
                QualifiedName packageName = BuiltInNames.BUILT_INS_PACKAGE;
                MemberScope scope = module.packageOf(packageName).memberScope;
                ClassDescriptor descriptor = null;
                // A null member scope reports code 11, then throw null raises
                // NullPointerException.
                if (scope == null) {
                    BuiltIns.reportNull(11);
                    throw null;
                }
                Classifier classifier = scope.findClassifier(name, LookupLocation.FROM_BUILTINS);
                if (classifier != null) {
                    // A classifier that is found but is not a class descriptor is treated as a
                    // broken invariant, not a miss.
                    if (!(classifier instanceof ClassDescriptor)) {
                        throw new AssertionError("Must be a class descriptor " + name + ", but was " + classifier);
                    }
                    descriptor = (ClassDescriptor) classifier;
                } else {
                    // On a miss, descriptor stays null, and that null is returned when report does
                    // not throw.
                    ErrorReporter.report("Built-in class ", packageName.child(name), " is not found");
                }
                return descriptor;
            }
        }
    }
}
