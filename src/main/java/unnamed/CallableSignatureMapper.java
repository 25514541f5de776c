/*
 * Describes one parameter of a callable, built from its ParameterProto with the owning callable,
 * its position and its ParameterKind. The exposed name comes from proto.name, and the type mapper
 * sits in a holder made by LazyFactory2 with the name table. Both support checks read the same
 * proto flag through ParameterFlags.flagAccessor. isSupportedCallable first requires the owner to
 * be a BaseDescriptor, to sit in a PackageContainer, or to pass AnimationSpec.D, and reports the
 * parameter otherwise.
 */
package unnamed;

public final class CallableSignatureMapper extends ParameterBase {

    public final CallableNode containingDeclaration;
    public final ParameterProto proto;
    public final int index;
    public final ParameterKind typeTable;
    public final String name;
    public final ValueHolder6 typeMapperLazy;

    public CallableSignatureMapper(CallableNode containingDeclaration, ParameterProto proto, int index, ParameterKind typeTable, NameTable nameResolver) {
        // Each getClass call throws NullPointerException for a null argument;
        // containingDeclaration is not checked here.
        proto.getClass();
        typeTable.getClass();
        nameResolver.getClass();
        String string;
        this.containingDeclaration = containingDeclaration;
        this.proto = proto;
        this.index = index;
        this.typeTable = typeTable;
        String string2 = proto.name;
        // special names marked with '<' are exposed as no name
        if (kotlin.text.c.o(string2, "<", false)) {
            string = null;
        } else {
            string = string2;
        }
        this.name = string;
        // The name table is kept only inside this thunk, never in a field, and createTypeMapper
        // reaches the result through typeMapperLazy.
        this.typeMapperLazy = LazyFactory2.create(LazyMode.PUBLICATION, new DispatchingThunk2(3, this, nameResolver));
    }

    @Override
    public final TypeProjection createTypeMapper() {
        return (TypeProjection) this.typeMapperLazy.getValue();
    }

    @Override
    public final boolean isSupportedCallable() {
        CallableNode descriptor = this.containingDeclaration;
        // Any one of the three conditions skips the report; for example, a top-level callable
        // whose container is a PackageContainer goes straight to the flag check.
        if (!(descriptor instanceof BaseDescriptor) && !(descriptor.getContainer() instanceof PackageContainer) && !AnimationSpec.D(descriptor)) {
            String string = this.name;
            ThrowHelper.reportUnsupported(new StringBuilder("Only constructors and top-level callables are supported for now: ").append(descriptor.getContainer()), descriptor.getName(), string);
            return false;
        }
        KProperty[] kPropertyArray = ParameterFlags.delegatedProperties;
        ParameterProto annotated = this.proto;
        annotated.getClass();
        return ParameterFlags.flagAccessor.getValue(annotated, ParameterFlags.delegatedProperties[54]);
    }

    @Override
    public final boolean hasDefaultValue() {
        // A proto without a defaultValue makes this false.
        return this.proto.defaultValue != null;
    }

    @Override
    public final Cursor getContainingDeclaration() {
        return this.containingDeclaration;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean isSupportedProperty() {
        KProperty[] kPropertyArray = ParameterFlags.delegatedProperties;
        ParameterProto annotated = this.proto;
        annotated.getClass();
        return ParameterFlags.flagAccessor.getValue(annotated, ParameterFlags.delegatedProperties[54]);
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final ParameterKind getTypeTable() {
        return this.typeTable;
    }
}
