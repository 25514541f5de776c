/*
 * A member scope that lists only the direct subpackages of one package within a module.
 * getContributedDescriptors asks the module for subpackage names, filters them by name, and
 * returns their package descriptors, leaving out local names and candidates whose PROPERTIES[1]
 * delegate is true. It reports no classifier names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class SubpackagesScope extends MemberScopeBase {
    public final TypeHolder module;
    public final FqName fqName;

    public SubpackagesScope(TypeHolder module, FqName fqName) {
        module.getClass();
        fqName.getClass();
        this.module = module;
        this.fqName = fqName;
    }

    @Override
    public final Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        // A filter that does not accept PACKAGES gets an empty list without the module being
        // queried.
        if (!kindFilter.accepts(DescriptorKindFilter.PACKAGES)) {
            return EmptyList2.INSTANCE;
        }
        FqName fqName = this.fqName;
        // For the root package, a filter whose excludes contain ZeroValue.INSTANCE also gets an
        // empty list.
        if (fqName.fqNameUnsafe.isRoot() && kindFilter.excludes.contains(ZeroValue.INSTANCE)) {
            return EmptyList2.INSTANCE;
        }
        TypeHolder module = this.module;
        Collection subpackagesOf = module.getSubpackagesOf(fqName, nameFilter);
        // The list is sized to the subpackage count, which is the most entries it can hold after
        // filtering.
        ArrayList arrayList = new ArrayList(subpackagesOf.size());
        for (FqName subpackage : (Collection<FqName>) subpackagesOf) {
            // The short name is the last segment of each subpackage, and nameFilter is applied to
            // it here as well as being handed to the module.
            ClassIdentifier name = subpackage.fqNameUnsafe.lastSegment();
            if (((Boolean) nameFilter.invoke(name)).booleanValue()) {
                SubpackageDescriptor subpackageDescriptor = null;
                // Names marked isLocal are never looked up, so they add nothing to the result.
                if (!name.isLocal) {
                    SubpackageDescriptor candidate = module.getPackageDescriptor(fqName.child(name));
                    // A candidate is kept only when the value read from its PROPERTIES[1] delegate
                    // is false.
                    if (!((Boolean) SqlCounter.invokeAndReturn(candidate.delegate, SubpackageDescriptor.PROPERTIES[1])).booleanValue()) {
                        subpackageDescriptor = candidate;
                    }
                }
                if (subpackageDescriptor != null) {
                    arrayList.add(subpackageDescriptor);
                }
            }
        }
        return arrayList;
    }

    @Override
    public final Set getClassifierNames() {
        return EmptySetHolder.INSTANCE;
    }

    @Override
    public final String toString() {
        return "subpackages of " + this.fqName + " from " + this.module;
    }
}
