/*
 * A function object whose kind picks one of two operations against target. Kind 0 looks target up
 * as an annotation on an Annotation2 input. Any other kind tests whether an FqName input's parent
 * equals target.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PredicateFunction implements Function1 {
    public final int kind;
    public final FqName target;

    public PredicateFunction(FqName fqName, int kind) {
        this.kind = kind;
        this.target = fqName;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        int i = this.kind;
        FqName fqName = this.target;
        switch (i) {
            case 0:
                unnamed.Annotation2 annotation2 = (unnamed.Annotation2) input;
                annotation2.getClass();
                return annotation2.findAnnotation(fqName);
            default:
                FqName candidate = (FqName) input;
                candidate.getClass();
                // A root name returns false before parent() is ever called on it.
                if (candidate.unsafe.isRoot()) {
                    return Boolean.FALSE;
                }
                return Boolean.valueOf(candidate.parent().equals(fqName));
        }
    }
}
