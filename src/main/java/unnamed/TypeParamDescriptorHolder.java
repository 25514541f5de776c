/*
 * Builds one shared, static class descriptor at class load time. It describes an abstract
 * interface placed in an empty package fragment of an unresolved-type module, under the base
 * package. Its name is the short name of StandardNames.interfaceClass, and it has one in-variant
 * type parameter T. Modality, visibility and type parameters are set before the type constructor
 * is built, because that constructor captures the parameter list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class TypeParamDescriptorHolder {

    public static final MutableClassDescriptor typeParamDescriptor;

    static {
        ErrorTypes errorTypes = ErrorTypes.INSTANCE;
        ModuleStub unresolvedType = ErrorTypes.unresolvedType;
        FqName fqName = StandardNames.basePackage;
        EmptyPackageFragment container = new EmptyPackageFragment(unresolvedType, fqName, 0);
        ClassKind kind = ClassKind.INTERFACE;
        ClassIdentifier name = StandardNames.interfaceClass.fqName.shortName();
        NoLocksStorageManager storageManager = StorageManager.NO_LOCKS;
        // The descriptor is created without locks, using the no-locks storage manager.
        MutableClassDescriptor descriptor = new MutableClassDescriptor(container, kind, name, storageManager);
        Modality modality = Modality.ABSTRACT;
        if (modality == null) {
            MutableClassDescriptor.reportNull(6);
            throw null;
        }
        descriptor.modality = modality;
        Visibility visibility = Visibilities.DEFAULT;
        if (visibility == null) {
            MutableClassDescriptor.reportNull(9);
            throw null;
        }
        descriptor.visibility = visibility;
        // T gets index 0, in-variance and a default bound, and is wrapped into a one-element list.
        List typeParameters = kotlin.collections.a.c(TypeParameterFactory.createWithDefaultBound(descriptor, Variance.IN_VARIANCE, ClassIdentifier.identifier("T"), 0, storageManager));
        if (typeParameters == null) {
            MutableClassDescriptor.reportNull(14);
            throw null;
        }
        // Type parameters may be set only once. Reaching this with a list already present fails
        // with the descriptor's name in the message.
        if (descriptor.typeParameters != null) {
            ThrowHelper.fail(descriptor.getName(), "Type parameters are already set for ");
            throw null;
        } else {
            // Copies the list, so the descriptor keeps its own ArrayList instead of the list
            // passed in.
            descriptor.typeParameters = new ArrayList<>(typeParameters);
            // Built only after the parameters are stored, so the constructor sees T along with the
            // current supertypes and storage manager.
            descriptor.typeConstructor = new ClassTypeConstructor(descriptor, descriptor.typeParameters, descriptor.supertypes, descriptor.storageManager);
            Set set = Collections.EMPTY_SET;
            if (set == null) {
                MutableClassDescriptor.reportNull(13);
                throw null;
            }
            Iterator it = set.iterator();
            while (it.hasNext()) {
                ((ElementWithType) ((DescriptorElement) it.next())).type = descriptor.getDefaultType();
            }
            // Published only after every step above has completed, so the static field never holds
            // a half-built descriptor.
            typeParamDescriptor = descriptor;
        }
    }
}
