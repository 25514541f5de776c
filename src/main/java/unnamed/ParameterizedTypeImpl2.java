/*
 * Immutable ParameterizedType built from an owner type, a raw type and type arguments. The
 * constructor validates its inputs and keeps a private copy of the arguments array, and
 * getActualTypeArguments hands out copies. Equality, text form and the element strings go through
 * ComposeEffects helpers, so it compares against any ParameterizedType.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl2 implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl2(Type type, Type type2, Type... typeArr) {
        // When the raw type is a Class, an owner must be given exactly when that class has an
        // enclosing class. A top-level class with an owner, or an enclosed class without one, is
        // rejected.
        if ((type2 instanceof Class) && (type == null) != (((Class) type2).getEnclosingClass() == null)) {
            ErrorUtils.illegalArgument();
            throw null;
        }
        // Rejects null arguments with the message typeArgument == null, and passes each argument
        // to requireNonPrimitive before anything is stored.
        for (Type type3 : typeArr) {
            Objects.requireNonNull(type3, "typeArgument == null");
            ComposeEffects.requireNonPrimitive(type3);
        }
        this.ownerType = type;
        this.rawType = type2;
        // Cloned so that later changes to the caller's array do not alter this type.
        this.typeArguments = (Type[]) typeArr.clone();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ParameterizedType) {
            return ComposeEffects.typesEqual(this, (ParameterizedType) other);
        }
        return false;
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return (Type[]) this.typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        // XORs the hash of the arguments array with the raw type's hash and the owner's hash,
        // using 0 when there is no owner.
        int hashCode = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type type = this.ownerType;
        return (type != null ? type.hashCode() : 0) ^ hashCode;
    }

    @Override
    public final String toString() {
        Type[] typeArr = this.typeArguments;
        // With no arguments, only the raw type's text is returned, with no angle brackets;
        // otherwise the form is Raw<A, B>, each part rendered by typeToString.
        if (typeArr.length == 0) {
            return ComposeEffects.typeToString(this.rawType);
        }
        // The capacity is a size hint of 30 characters per type name.
        StringBuilder sb = new StringBuilder((typeArr.length + 1) * 30);
        sb.append(ComposeEffects.typeToString(this.rawType));
        sb.append("<");
        sb.append(ComposeEffects.typeToString(typeArr[0]));
        for (int i = 1; i < typeArr.length; i++) {
            sb.append(", ");
            sb.append(ComposeEffects.typeToString(typeArr[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}
