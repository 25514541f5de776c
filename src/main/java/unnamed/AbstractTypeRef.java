/*
 * Base for type references whose equality, hash and text form come from shared helpers. equals
 * defers to TypeEquality with the default check context, hashCode mixes classifier, arguments and
 * marked nullability, and toString renders through GameKey. Subclasses supply the structural
 * queries and the nullable, unwrap and normalize variants.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class AbstractTypeRef implements HasAnnotations, TypeComponent, TypeParts, TypeFlags, TypeHandle {
    /**
     * A LazySoftValue passed to the constructor is kept as is, any other function is wrapped
     * through lazySoftProperty, and a null function leaves this field null.
     */
    public final LazySoftValue cache;

    public AbstractTypeRef(Function0 function0) {
        LazySoftValue lazySoftValue = function0 instanceof LazySoftValue ? (LazySoftValue) function0 : null;
        lazySoftValue = lazySoftValue == null ? function0 != null ? DecorationUiUtils.lazySoftProperty(null, function0) : null : lazySoftValue;
        this.cache = lazySoftValue;
    }

    public abstract boolean isError();

    public abstract boolean isFlexible();

    public abstract AbstractTypeRef unwrap();

    public abstract AbstractTypeRef makeNullable(boolean z);

    public abstract AbstractTypeRef markNullable(boolean z);

    public abstract AbstractTypeRef normalize();

    public abstract TypeHandle original();

    public abstract TypeSource source();

    public abstract boolean isDynamic();

    public abstract boolean isDefinitelyNotNull();

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof AbstractTypeRef) && TypeEquality.equalTypes(TypeCheckContexts.DEFAULT, this, (Value) obj);
    }

    @Override
    public int hashCode() {
        TypeClassifier classifier = classifier();
        // A null classifier counts as 0; for example, classifier hash 7, arguments hash 5 and
        // marked nullable give ((7*31+5)*31)+1231 = 8113.
        int result = (classifier != null ? classifier.hashCode() : 0) * 31;
        int withArguments = (arguments().hashCode() + result) * 31;
        return Boolean.hashCode(isMarkedNullable()) + withArguments;
    }

    @Override
    public String toString() {
        return GameKey.render(this, false);
    }
}
