/*
 * A member scope for one package. Its base is built from the proto's function, property and
 * type-alias lists and its type and version tables, and it adds what the fragment providers in
 * field k of the components return. Descriptor lookups first pass the location, module and name to
 * eo8.N and then delegate to the base. Class ids pair the package name with the requested name,
 * and n, o and p each return em4.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PackageMemberScope extends a34 {
    public final i9b module;
    public final rcc proto;
    public final String debugName;
    public final zn5 packageFqName;

    public PackageMemberScope(
        i9b what,
        rcc proto,
        mr9 containerSource,
        k61 metadataVersion,
        tt7 nameResolver,
        f24 components,
        String debugName,
        Function0 classNames
    ) {
        // requireNonNull on each proto table and list throws NullPointerException if one is
        // absent, before any scope state exists.
        super(new pt0(components, containerSource, what, new zt1(Objects.requireNonNull(proto.typeTable)), bw8.s(Objects.requireNonNull(proto.versionRequirementTable)), metadataVersion, nameResolver, null, xl4.a), Objects.requireNonNull(proto.functionList), Objects.requireNonNull(proto.propertyList), Objects.requireNonNull(proto.typeAliasList), classNames);
        this.module = what;
        this.proto = proto;
        this.debugName = debugName;
        // The package name is read from the module after a cast to j9b, so the module must be a
        // j9b.
        this.packageFqName = ((j9b) what).e;
    }

    @Override
    public final Collection c(l14 kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        // Combines the base descriptors, filtered by kind and name, with every descriptor each
        // fragment provider returns for this package. The provider results are added without
        // nameFilter.
        Collection collection = i(kindFilter, nameFilter, ila.WHEN_GET_ALL_DESCRIPTORS);
        ArrayList aritmetic = new ArrayList();
        Iterable fragmentProviders = ((f24) b.a).k;
        for (ug2 fragment : (Iterable<ug2>) fragmentProviders) {
            vk2.r((Iterable) fragment.b(this.packageFqName), aritmetic);
        }
        return CollectionsKt.U(collection, aritmetic);
    }

    @Override
    public final sh2 e(lr9 name, ila location) {
        name.getClass();
        location.getClass();
        // eo8.N receives the components' field i, the location, this module and the name, and the
        // inherited lookup runs only after that.
        eo8.N(((f24) b.a).i, location, this.module, name);
        return super.e(name, location);
    }

    @Override
    public final void h(ArrayList intoCollection, Function1 nameFilter) {}

    @Override
    public final zg2 l(lr9 name) {
        name.getClass();
        // The result is always a class id inside this package, for example package a.b with name
        // C.
        return new zg2(this.packageFqName, name);
    }

    @Override
    public final Set n() {
        return em4.a;
    }

    @Override
    public final Set o() {
        return em4.a;
    }

    @Override
    public final Set p() {
        return em4.a;
    }

    @Override
    public final boolean q(lr9 name) {
        name.getClass();
        // A name in the base set m() answers at once. Otherwise the fragment providers are asked
        // in order, and the first one that reports the name for this package ends the search.
        if (m().contains(name)) {
            return true;
        }
        for (ug2 fragment : (Iterable<ug2>) ((f24) b.a).k) {
            if (fragment.c(this.packageFqName, name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return this.debugName;
    }
}
