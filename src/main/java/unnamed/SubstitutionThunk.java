/*
 * Lazily computed value for a DescriptorContainer, chosen by kind: 0 builds the container's
 * default type, 1 wraps its unsubstituted member scope in an InnerScope, and any other kind gives
 * a ContainerReceiver. Nothing is cached here, so each invoke builds a new result.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SubstitutionThunk implements Function0 {
    public final int kind;
    public final DescriptorContainer owner;

    public SubstitutionThunk(DescriptorContainer owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DescriptorContainer owner = this.owner;
        switch (kind) {
            case 0:
                {
                    MemberScope scope = owner.getUnsubstitutedMemberScope();
                    RefinementFunction refinement = new RefinementFunction(1, this);
                    ErrorType placeholder = TypeUtils.ERROR_PLACEHOLDER;
                    AbstractAnnotatedType type;
                    // Error containers get an UNABLE_TO_SUBSTITUTE_TYPE error type, named by the
                    // container's string form, in place of a real type.
                    if (ErrorTypes.isErrorClass(owner)) {
                        type = ErrorTypes.createErrorType(ErrorTypeKind.UNABLE_TO_SUBSTITUTE_TYPE, owner.toString());
                    } else {
                        TypeConstructor constructor = owner.getTypeConstructor();
                        if (constructor == null) {
                            // A null constructor or scope goes to TypeUtils.reportNullArgument,
                            // and throw null ends the call if that returns.
                            TypeUtils.reportNullArgument(12);
                            throw null;
                        }
                        if (scope == null) {
                            TypeUtils.reportNullArgument(13);
                            throw null;
                        }
                        // Each declared type parameter gets its default projection. The type is
                        // built non-nullable, with the member scope and a refinement function that
                        // holds this thunk.
                        List list = TypeUtils.defaultProjections(constructor.getParameters());
                        TypeAttributes.Companion.getClass();
                        type = TypeFactory.simpleTypeWithScope(TypeAttributes.EMPTY, constructor, list, false, scope, refinement);
                    }
                    return type;
                }
            case 1:
                return new InnerScope(owner.getUnsubstitutedMemberScope());
            default:
                return new ContainerReceiver(owner);
        }
    }
}
