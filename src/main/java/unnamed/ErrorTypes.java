/*
 * Builds ErrorType values, together with their constructors and scopes, for a given ErrorTypeKind,
 * and tests whether a declaration belongs to the error class or the error module. createErrorType
 * makes an ErrorTypeConstructor and wraps it in an ErrorType whose scope is a non-throwing
 * ErrorScope labelled with the constructor's text. An error class descriptor and two shared error
 * types are built once, when the class loads.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class ErrorTypes {
    public static final ErrorTypes INSTANCE = new ErrorTypes();
    public static final ErrorModule unresolvedType = ErrorModule.INSTANCE;
    /**
     * The class id is made by formatting the ERROR_CLASS debug text with the single argument
     * "unknown class".
     */
    public static final ErrorClassDescriptor errorType = new ErrorClassDescriptor(ClassIdentifier.of(String.format(ErrorMessages.ERROR_CLASS.getDebugText(), Arrays.copyOf(new Object[]{"unknown class"}, 1))));
    public static final ErrorType cyclicSupertypesType = createErrorType(ErrorTypeKind.CYCLIC_SUPERTYPES);
    public static final ErrorType errorPropertyType = createErrorType(ErrorTypeKind.ERROR_PROPERTY_TYPE);
    public static final Set errorNames = SetUtils.setOf(new ErrorNameSet());

    /**
     * Every layer copies the varargs array, so the arrays passed on never share storage with the
     * caller's array. With no params, an empty array goes through, and the projection list is
     * always the empty list.
     */
    public static final ErrorType createErrorType(ErrorTypeKind errorTypeKind, String... formatParams) {
        EmptyList constructorProjections = EmptyList.INSTANCE;
        String[] params = Arrays.copyOf(formatParams, formatParams.length);
        ErrorTypeConstructor constructor = createErrorConstructor(errorTypeKind, Arrays.copyOf(params, params.length));
        return createErrorTypeWithArguments(errorTypeKind, constructorProjections, constructor, Arrays.copyOf(params, params.length));
    }

    public static final ErrorScope createDefaultErrorScope(ErrorScopeKind kind, String... formatParams) {
        return createErrorScope(kind, false, Arrays.copyOf(formatParams, formatParams.length));
    }

    public static ErrorType createErrorTypeWithArguments(ErrorTypeKind kind, List constructorProjections, TypeConstructor constructor, String... formatParams) {
        // The scope's only message is the constructor's toString, not formatParams.
        return new ErrorType(constructor, createDefaultErrorScope(ErrorScopeKind.ERROR_TYPE_SCOPE, constructor.toString()), kind, constructorProjections, false, Arrays.copyOf(formatParams, formatParams.length));
    }

    public static final ErrorScope createErrorScope(ErrorScopeKind kind, boolean throwException, String... messages) {
        // throwException selects ThrowingErrorScope over a plain ErrorScope;
        // createDefaultErrorScope always passes false.
        return throwException ? new ThrowingErrorScope(kind, (String[]) Arrays.copyOf(messages, messages.length)) : new ErrorScope(kind, (String[]) Arrays.copyOf(messages, messages.length));
    }

    public static ErrorTypeConstructor createErrorConstructor(ErrorTypeKind kind, String... constructorParameters) {
        return new ErrorTypeConstructor(kind, (String[]) Arrays.copyOf(constructorParameters, constructorParameters.length));
    }

    public static final boolean isError(Declaration declaration) {
        // Null gives false. Otherwise a declaration counts as an error if it is an
        // ErrorClassDescriptor, if its container is one, or if it is the same object as the shared
        // ErrorModule instance, compared by identity.
        return declaration != null && (declaration instanceof ErrorClassDescriptor || declaration.getContainer() instanceof ErrorClassDescriptor || declaration == unresolvedType);
    }
}
