/*
 * Builds an ordered set of ChatSession entries once, at class load. The class ids come first from
 * each type name in g5c.NUMBER_TYPES through bwe.k, then from awe.f, awe.h and awe.j. Each id is
 * reduced to the pair b() and a.g().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;

public abstract class NumericTypeNames {
    public static final LinkedHashSet typeNames;

    static {
        Iterable<g5c> iterable = (Iterable) g5c.NUMBER_TYPES;
        ClassIdentifier classIdentifier = bwe.a;
        ArrayList arrayList = new ArrayList(CollectionUtils.o(iterable, 10));
        for (g5c primitiveType : iterable) {
            primitiveType.getClass();
            arrayList.add(bwe.k.a(primitiveType.getTypeName()));
        }
        // Concatenates the lists in order: number types first, then the three awe groups.
        ArrayList arrayListV = CollectionsKt.V(CollectionsKt.V(CollectionsKt.V(arrayList, awe.f.i()), awe.h.i()), awe.j.i());
        // LinkedHashSet keeps first-seen order and silently drops a repeated pair.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = arrayListV.iterator();
        while (it.hasNext()) {
            zn5 classId = (zn5) it.next();
            classId.getClass();
            linkedHashSet.add(new ChatSession(classId.b(), classId.a.g()));
        }
        typeNames = linkedHashSet;
    }
}
