/*
 * Immutable list kept in one array, which its own methods hold to 32 elements or fewer. Every
 * modifying method copies the array and returns a new list, leaving this one unchanged. When an
 * insert or append would go past 32, the full array moves into a PersistentTrieList together with
 * a fresh 32-slot array holding the overflow element. Larger bulk appends go through a
 * PersistentListBuilder, and a removal or filter that leaves nothing returns the shared EMPTY
 * list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class PersistentLeafList extends PersistentListBase {

    public static final PersistentLeafList EMPTY = new PersistentLeafList(new Object[0]);
    public final Object[] elements;

    /**
     * Stores the array as given, so callers must not change it afterwards.
     */
    public PersistentLeafList(Object[] objArr) {
        this.elements = objArr;
        int length = objArr.length;
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final PersistentListBase insert(int i, Object obj) {
        Object[] objArr = this.elements;
        BodyFactory.checkPositionIndex(i, objArr.length);
        // checkPositionIndex accepts i equal to the size, and that case is a plain append.
        if (i == objArr.length) {
            return append(obj);
        }
        // Below 32 elements the result is one element longer, with the prefix before i copied, the
        // rest moved one place right and obj placed at i: [a,b,c] insert(1,x) gives [a,x,b,c].
        if (objArr.length < 32) {
            Object[] objArr2 = new Object[objArr.length + 1];
            ArrayUtils.copyIntoDefault(0, i, 6, objArr, objArr2);
            ArrayUtils.copyInto(i + 1, i, objArr.length, objArr, objArr2);
            objArr2[i] = obj;
            return new PersistentLeafList(objArr2);
        }
        // A full leaf of 32 entries spills its last element into a new tail.
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        ArrayUtils.copyInto(i + 1, i, objArr.length - 1, objArr, copyOf);
        copyOf[i] = obj;
        Object obj2 = objArr[31];
        Object[] objArr3 = new Object[32];
        objArr3[0] = obj2;
        // The new list reports objArr.length + 1, that is 33 elements.
        return new PersistentTrieList(copyOf, objArr3, objArr.length + 1, 0);
    }

    @Override
    public final PersistentListBase append(Object obj) {
        Object[] objArr = this.elements;
        if (objArr.length < 32) {
            Object[] copyOf = Arrays.copyOf(objArr, objArr.length + 1);
            copyOf[objArr.length] = obj;
            return new PersistentLeafList(copyOf);
        }
        // A full leaf is reused unchanged as the first 32 elements, obj starts a fresh 32-slot
        // array, and the reported size is 33.
        Object[] objArr2 = new Object[32];
        objArr2[0] = obj;
        return new PersistentTrieList(objArr, objArr2, objArr.length + 1, 0);
    }

    @Override
    public final PersistentListBase appendAll(Collection collection) {
        Object[] objArr = this.elements;
        int length = objArr.length;
        // A total within 32 stays a leaf: 30 elements plus 2 give a 32-element leaf, while 30 plus
        // 3 go through the builder.
        if (collection.size() + length <= 32) {
            Object[] copyOf = Arrays.copyOf(objArr, collection.size() + objArr.length);
            int length2 = objArr.length;
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                copyOf[length2] = it.next();
                length2++;
            }
            return new PersistentLeafList(copyOf);
        }
        PersistentListBuilder listBuilder = builder();
        listBuilder.addAll(collection);
        return listBuilder.build();
    }

    @Override
    public final PersistentListBuilder builder() {
        return new PersistentListBuilder(this, null, this.elements, 0);
    }

    @Override
    public final Object get(int i) {
        BodyFactory.checkElementIndex(i, getSize());
        return this.elements[i];
    }

    // Drops every element the predicate accepts.
    @Override
    public final PersistentListBase filter(ElementPredicate predicate) {
        Object[] objArr = this.elements;
        int length = objArr.length;
        Object[] objArr2 = objArr;
        int i = length;
        boolean z = false;
        // No copy is made until the first accepted element; i then marks the next write slot and
        // each kept element after it moves down: [a,b,c,d] dropping b copies at index 1, writes c
        // at 1 and d at 2, and returns [a,c,d].
        for (int i2 = 0; i2 < length; i2++) {
            Object obj = objArr[i2];
            if (((Boolean) predicate.invoke(obj)).booleanValue()) {
                if (!z) {
                    objArr2 = Arrays.copyOf(objArr, objArr.length);
                    i = i2;
                    z = true;
                }
            } else if (z) {
                objArr2[i] = obj;
                i++;
            }
        }
        // If nothing was accepted, i still equals the length and this same list is returned.
        if (i == objArr.length) {
            return this;
        }
        // If every element was accepted, the shared EMPTY is returned.
        if (i == 0) {
            return EMPTY;
        }
        return new PersistentLeafList(ArrayUtils.copyOfRange(objArr2, 0, i));
    }

    @Override
    public final int indexOf(Object obj) {
        return ArrayLength.indexOf(this.elements, obj);
    }

    @Override
    public final PersistentListBase removeAt(int i) {
        Object[] objArr = this.elements;
        BodyFactory.checkElementIndex(i, objArr.length);
        // Removing the only element returns EMPTY instead of a zero-length copy.
        if (objArr.length == 1) {
            return EMPTY;
        }
        // copyOf keeps the first size - 1 entries and copyInto closes the gap at i: [a,b,c]
        // removeAt(0) gives [b,c].
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length - 1);
        ArrayUtils.copyInto(i, i + 1, objArr.length, objArr, copyOf);
        return new PersistentLeafList(copyOf);
    }

    @Override
    public final PersistentListBase set(int i, Object obj) {
        BodyFactory.checkElementIndex(i, getSize());
        Object[] objArr = this.elements;
        // Always returns a new list, even when obj is already at i.
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        copyOf[i] = obj;
        return new PersistentLeafList(copyOf);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        Object[] objArr = this.elements;
        objArr.getClass();
        // Scans from the end; null is matched by reference, other values with obj.equals, and -1
        // means no match: [a,b,a] gives 2 for a.
        if (obj == null) {
            int length = objArr.length - 1;
            if (length >= 0) {
                do {
                    int i = length - 1;
                    if (objArr[length] == null) {
                        return length;
                    }
                    if (i < 0) {
                        break;
                    }
                    length = i;
                } while (true);
            }
        } else {
            int length2 = objArr.length - 1;
            if (length2 >= 0) {
                do {
                    int i2 = length2 - 1;
                    if (obj.equals(objArr[length2])) {
                        return length2;
                    }
                    if (i2 < 0) {
                        break;
                    }
                    length2 = i2;
                } while (true);
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator(int i) {
        Object[] objArr = this.elements;
        // The start may equal the size, giving an iterator positioned after the last element.
        BodyFactory.checkPositionIndex(i, objArr.length);
        return new ArrayRangeIterator(objArr, i, objArr.length);
    }
}
