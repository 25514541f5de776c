/*
 * Declaration descriptor that adds a source binding, return type, dispatch receiver, context
 * parameters and visibility to its base class, and can rebuild itself with a new container,
 * modality and kind. isActive is derived from the source's flags, and newCopy passes the current
 * extra parts to the new instance unchanged.
 */
package unnamed;

public final class LazyCopyDescriptor extends DeclarationDescriptor implements Declaration {
    public final Visibility2 visibility;
    public final SourceBinding source;
    public final DispatchReceiver dispatchReceiver;
    public final ReturnType returnType;
    public final ContextParameters contextParameters;

    public LazyCopyDescriptor(Annotations container, Origin overriddenInterfaceOrField, Annotations2 annotations, Modality modality, Kind kind, boolean isLocal,
                              ClassIdentifier name, CallableMemberKind originalVisibility, boolean isExternal, boolean isCrossinline, boolean isNoinline, boolean isAnnotationClass, boolean isExpectedClass, SourceBinding source,
                              ReturnType returnType, DispatchReceiver repository, ContextParameters navigator, Visibility2 visibility) {
        // The base class always receives Visibilities.PUBLIC in its visibility slot, separate from
        // the visibility field stored here.
        super(container, overriddenInterfaceOrField, annotations, modality, kind, isLocal, name, originalVisibility, Visibilities.PUBLIC, isExternal, isCrossinline, isExpectedClass, isNoinline, isAnnotationClass);
        // These getClass calls reject null for the seven arguments checked; source, repository,
        // navigator and visibility are stored without a check.
        container.getClass();
        annotations.getClass();
        modality.getClass();
        kind.getClass();
        name.getClass();
        originalVisibility.getClass();
        returnType.getClass();
        this.source = source;
        this.returnType = returnType;
        this.dispatchReceiver = repository;
        this.contextParameters = navigator;
        this.visibility = visibility;
    }

    @Override
    public ReturnType getReturnType() {
        return this.returnType;
    }

    @Override
    public DispatchReceiver getRepository() {
        return this.dispatchReceiver;
    }

    @Override
    public Visibility2 getVisibility() {
        return this.visibility;
    }

    @Override
    public boolean isActive() {
        // A null source fails here, since its flags are read directly.
        return MetadataFlags.ACTIVE.test(this.source.flags);
    }

    @Override
    public AbstractSurfaceHandler getTracker2() {
        return this.source;
    }

    @Override
    public DeclarationDescriptor newCopy(Annotations container, Modality modality, Kind visibility, Origin kind,
                                         CallableMemberKind name, ClassIdentifier isTopLevel) {
        container.getClass();
        modality.getClass();
        visibility.getClass();
        name.getClass();
        isTopLevel.getClass();
        // The result of isActive fills one flag slot of the copy, and the same source, returnType,
        // dispatchReceiver, contextParameters and visibility references are handed over, so copies
        // share them with this instance.
        return new LazyCopyDescriptor(container, kind, getAnnotations(), modality, visibility, this.isExpect, isTopLevel, name, this.isActual, this.isExternal, isActive(), this.isInline, this.isSuspend, this.source, this.returnType, this.dispatchReceiver, this.contextParameters, this.visibility);
    }
}
