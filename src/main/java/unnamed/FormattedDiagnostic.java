/*
 * An error-type value whose message is built once, at construction, by formatting the kind's debug
 * message with the given string arguments. It reports the stored scope, argument list and source,
 * an empty attribute list, and isDebug as its nullability. Substitution, refinement and attribute
 * changes return the same instance. withNullability builds a new one with the flag changed, which
 * formats the message again.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class FormattedDiagnostic extends AbstractAnnotatedType {
    public final String message;
    public final ItemCollectionSource source;
    public final DiagnosticKind debugInfo;
    public final List arguments;
    public final ErrorTypeScope scope;
    public final boolean isDebug;
    public final String[] formatArgs;  // Equivalent to Kotlin's `vararg args`

    public FormattedDiagnostic(ItemCollectionSource source, ErrorTypeScope scope, DiagnosticKind debugInfo, List arguments,
                               boolean isDebug, String... formatArgs) {
        super();
        this.source = source;
        this.scope = scope;
        this.debugInfo = debugInfo;
        this.arguments = arguments;
        this.isDebug = isDebug;
        this.formatArgs = formatArgs;

        // Format the message using the debug message and the provided format arguments
        String debugMessage = debugInfo.getDebugMessage();
        // The arguments reach String.format as an Object array. A format specifier without a
        // matching argument makes String.format throw, and a null formatArgs throws
        // NullPointerException here.
        Object[] formatArgsCopy = Arrays.copyOf(formatArgs, formatArgs.length);
        this.message = String.format(debugMessage, Arrays.copyOf(formatArgsCopy, formatArgsCopy.length));
    }

    @Override
    public TypeScope getOrigin() {
        return this.scope;
    }

    @Override
    public List getArguments() {
        return this.arguments;
    }

    @Override
    public ImmutableList getAttributes() {
        ImmutableList.COMPANION.getClass();
        return ImmutableList.EMPTY;
    }

    @Override
    public ItemCollectionSource getConstructorInfo() {
        return this.source;
    }

    @Override
    public boolean isMarkedNullable() {
        // Nullability comes straight from the isDebug flag given at construction.
        return this.isDebug;
    }

    @Override
    public AbstractTypeWrapper withSubstitution(MessageRequest substitution) {
        return this;
    }

    @Override
    public ResolvedType refine(MessageRequest kotlinTypeSubstitution) {
        return this;
    }

    @Override
    public ResolvedType replaceAttributes(ImmutableList newAttributes) {
        return this;
    }

    @Override
    public AbstractAnnotatedType withNullability(boolean newNullability) {
        // The new instance receives a copy of the argument array and the same source, scope, kind
        // and argument list.
        String[] formatArgsCopy = Arrays.copyOf(this.formatArgs, this.formatArgs.length);
        return new FormattedDiagnostic(this.source, this.scope, this.debugInfo, this.arguments,
                newNullability, formatArgsCopy);
    }

    @Override
    public AbstractAnnotatedType withAttributes(ImmutableList newAttributes) {
        return this;
    }
}
