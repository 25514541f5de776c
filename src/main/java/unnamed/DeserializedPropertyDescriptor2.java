/*
 * Property descriptor that keeps five stored parts (containing, visibility, annotations, source
 * and kind) and hands them back through its getters, with expect, lateinit, var and delegated
 * fixed at false. Both copy entry points, createCopy and copyAsBase, route to copyWith. copyWith
 * builds a new instance with the caller's owner, source, member kind, annotations and
 * visibilities. It carries over the five stored parts, isSecondary and the original link from this
 * descriptor.
 */
package unnamed;

public final class DeserializedPropertyDescriptor2 extends PropertyDescriptorBase implements Declaration {
    public final ContainingDeclaration containing;
    public final DispatchReceiver annotations;
    public final ReturnType visibility;
    public final ContextParameters source;
    public final Visibility2 kind;


    public DeserializedPropertyDescriptor2(ClassDescriptor owner, SourceDescriptor sourceDescriptor, Annotations2 memberAnnotations, boolean isSecondary, CallableMemberKind memberKind, ContainingDeclaration containing, ReturnType visibility, DispatchReceiver annotations, ContextParameters source, Visibility2 kind, Visibilities visibilities) {
        // A null visibilities argument is replaced by Visibilities.DEFAULT_VISIBILITY before the
        // base constructor runs, so callers may pass null to get the default.
        super(owner, sourceDescriptor, memberAnnotations, isSecondary, memberKind, visibilities == null ? Visibilities.DEFAULT_VISIBILITY : visibilities);
        this.containing = containing;
        this.visibility = visibility;
        this.annotations = annotations;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final boolean isExpect() {
        return false;
    }

    @Override
    public final DispatchReceiver getAnnotations() {
        return this.annotations;
    }

    @Override
    public final ReturnType getVisibility() {
        return this.visibility;
    }

    @Override
    public final Visibility2 getKind() {
        return this.kind;
    }

    @Override
    public final PropertyDescriptor createCopy(Annotations2 memberAnnotations, CallableMemberKind memberKind, Annotations newOwner, SourceElement newSource, ClassIdentifier identifier, Visibilities visibilities) {
        // The identifier argument is dropped; only owner, source, member kind, annotations and
        // visibilities come from the call.
        return this.copyWith(newOwner, newSource, memberKind, memberAnnotations, visibilities);
    }

    @Override
    public final boolean isLateInit() {
        return false;
    }

    @Override
    public final boolean isVar() {
        return false;
    }

    @Override
    public final boolean isDelegated() {
        return false;
    }

    @Override
    public final PropertyDescriptorBase copyAsBase(Annotations2 memberAnnotations, CallableMemberKind memberKind, Annotations newOwner, SourceElement newSource, ClassIdentifier identifier, Visibilities visibilities) {
        DeserializedPropertyDescriptor2 copy = this.copyWith(newOwner, newSource, memberKind, memberAnnotations, visibilities);
        return copy;
    }

    public final DeserializedPropertyDescriptor2 copyWith(Annotations newOwner, SourceElement newSource, CallableMemberKind memberKind, Annotations2 memberAnnotations, Visibilities visibilities) {
        // These casts require newOwner to be a ClassDescriptor and newSource a SourceDescriptor;
        // any other type throws ClassCastException.
        ClassDescriptor owner = (ClassDescriptor)newOwner;
        SourceDescriptor sourceDescriptor = (SourceDescriptor)newSource;
        ContextParameters contextParameters = this.source;
        Visibility2 copyKind = this.kind;
        DeserializedPropertyDescriptor2 copy = new DeserializedPropertyDescriptor2(owner, sourceDescriptor, memberAnnotations, this.isSecondary, memberKind, this.containing, this.visibility, this.annotations, contextParameters, copyKind, visibilities);
        // The copy takes this descriptor's original link rather than this descriptor, so a copy of
        // a copy keeps the same original.
        copy.original = this.original;
        return copy;
    }

    @Override
    public final ContainingDeclaration getContaining() {
        return this.containing;
    }
}
