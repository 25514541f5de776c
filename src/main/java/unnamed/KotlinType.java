/*
 * Base for type representations whose equality ignores identity: two instances are equal when
 * their nullability matches and TypeUtils judges their unwrapped forms equal under a shared type
 * checker. The hash is computed once and kept in hashCache.
 */
package unnamed;

import java.util.List;

public abstract class KotlinType implements Annotated, Value {

	// Cached hash code; 0 means not computed yet
	public int hashCache;

	public abstract TypeOrigin getOrigin();

	public abstract List getArguments();

	public abstract ImmutableList getAttributes();

	public abstract ItemCollectionSource getConstructorInfo();

	public abstract boolean isMarkedNullable();

	public abstract KotlinType withSubstitution(final MessageRequest substitution);

	public abstract UnwrappedType getUnwrapped();

	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}

		if (other instanceof KotlinType) {
			// Nullability is compared first, so a nullable and a non-null form of the same type
			// are never equal.
			if (this.isMarkedNullable() == ((KotlinType)other).isMarkedNullable()) {
				final UnwrappedType unwrap1 = this.getUnwrapped();
				final UnwrappedType unwrap2 = ((KotlinType)other).getUnwrapped();
				if (TypeUtils.areEqual(LoginNavigator2.typeChecker, unwrap1, unwrap2)) {
					return true;
				}
			}
		}

		return false;
	}

	public final int hashCode() {
		// A computed hash of 0 is indistinguishable from "not computed", so such a type recomputes
		// its hash on every call.
		if (this.hashCache != 0) {
			return this.hashCache;
		}
		int n;
		// Types accepted by ComposeScreens.isAtRoot use Object's identity hash instead of the
		// structural one.
		if (ComposeScreens.isAtRoot(this)) {
			n = super.hashCode();
		} else {
			n = (this.getConstructorInfo().hashCode() * 31 + this.getArguments().hashCode()) * 31 + (this.isMarkedNullable() ? 1 : 0);
		}
		this.hashCache = n;
		return n;
	}

	@Override
	public final Annotations2 getAnnotations() {
		return AnnotationsFactory.create(this.getAttributes());
	}
}
