/*
 * A constant holding an error message instead of a value. Its type is an error type of kind
 * ERROR_CONSTANT_VALUE carrying the message, getValue always throws, and it prints as its message.
 */
package unnamed;

import kotlin.Unit;

public final class ErrorConstant extends ValueWrapper2 {
    public final String message;

    public ErrorConstant(String message) {
        super(Unit.INSTANCE);
        this.message = message;
    }

    @Override
    public final KotlinType transform(TypeHolder typeHolder) {
        // getClass() here only forces a null check on typeHolder.
        typeHolder.getClass();
        ErrorTypeKind errorConstantValue = ErrorTypeKind.ERROR_CONSTANT_VALUE;
        return ErrorTypes.createErrorType(errorConstantValue, this.message);
    }

    @Override
    public final Object getValue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        return this.message;
    }
}
