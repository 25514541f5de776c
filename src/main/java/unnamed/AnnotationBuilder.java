/*
 * Collects one descriptor with an optional index-keyed value map, plus an ordered list of named
 * elements, each with its own optional map. setReturnType and setValue overwrite the single
 * annotation pair. addElement appends to values, so repeated names are all kept in call order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotationBuilder {
    public final String typeName;
    public final ArrayList values;
    /**
     * The annotation starts as the descriptor "V" with no value map until setReturnType or
     * setValue replaces it.
     */
    public Pair annotation = new Pair("V", null);

    public AnnotationBuilder(MultiRoleHolder this$0, String desc, String typeName) {
        this.typeName = typeName;
        this.values = new ArrayList();
    }

    public final void setReturnType(TypeRef returnType) {
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        this.annotation = new Pair(returnType.getDesc(), null);
    }

    /**
     * Maps each value to its position in the varargs, so values (a, b) become {0=a, 1=b}. Zero
     * values still yield an empty ValueMap, unlike addElement, which stores null in that case.
     */
    public final void setValue(String desc, AnnotationValue... values) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        IndexingSequence sequence = new IndexingSequence(2, new ArrayIteratorFactory(13, values));
        int capacity = MapUtils.capacity(CollectionUtils.collectionSizeOrDefault(sequence, 10));
        // The map's initial capacity is never below 16, whatever size the sequence reports.
        LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator iterator = sequence.iterator();
        while (true) {
            IndexingIterator indexingIterator = (IndexingIterator) iterator;
            if (!indexingIterator.source.hasNext()) {
                break;
            }
            IndexedValue indexedValue = (IndexedValue) indexingIterator.next();
            map.put(indexedValue.getIndex(), (AnnotationValue) indexedValue.getValue());
        }
        this.annotation = new Pair(desc, new ValueMap(map));
    }

    public final void addElement(String elementName, AnnotationValue... values) {
        Intrinsics.checkNotNullParameter(elementName, "elementName");
        ValueMap valueMap;
        // An empty varargs array gives a pair whose second value is null rather than an empty map.
        if (values.length != 0) {
            IndexingSequence sequence = new IndexingSequence(2, new ArrayIteratorFactory(13, values));
            int capacity = MapUtils.capacity(CollectionUtils.collectionSizeOrDefault(sequence, 10));
            LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            Iterator iterator = sequence.iterator();
            while (true) {
                IndexingIterator indexingIterator = (IndexingIterator) iterator;
                if (!indexingIterator.source.hasNext()) {
                    break;
                }
                IndexedValue indexedValue = (IndexedValue) indexingIterator.next();
                map.put(indexedValue.getIndex(), (AnnotationValue) indexedValue.getValue());
            }
            valueMap = new ValueMap(map);
        } else {
            valueMap = null;
        }
        this.values.add(new Pair(elementName, valueMap));
    }
}
