/*
 * Wraps a ClassDescriptor as a TypeHolder whose type is the descriptor's default type. Equality
 * and hash code both go to the descriptor, so two wrappers match exactly when their descriptors
 * match.
 */
package unnamed;

public final class ClassTypeWrapper implements TypeHolder {
    public final ClassDescriptor classDescriptor;

    public ClassTypeWrapper(ClassDescriptor classDescriptor) {
        this.classDescriptor = classDescriptor;
    }

    @Override
    public final boolean equals(Object other) {
        ClassTypeWrapper otherWrapper;
        if (other instanceof ClassTypeWrapper) {
            otherWrapper = (ClassTypeWrapper) other;
        } else {
            otherWrapper = null;
        }
        // Any argument that is not a ClassTypeWrapper reaches the descriptor's equals as null. A
        // null classDescriptor field would throw NullPointerException here and in hashCode, since
        // the constructor does not check it.
        return this.classDescriptor.equals(otherWrapper != null ? otherWrapper.classDescriptor : null);
    }

    @Override
    public final TypeWrapper getType() {
        SimpleType defaultType = this.classDescriptor.getDefaultType();
        return defaultType;
    }

    @Override
    public final int hashCode() {
        return this.classDescriptor.hashCode();
    }

    @Override
    public final String toString() {
        SimpleType defaultType = this.classDescriptor.getDefaultType();
        return "Class{" + defaultType + "}";
    }
}
