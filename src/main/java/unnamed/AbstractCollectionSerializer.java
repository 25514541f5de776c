/*
 * Decodes a collection in three steps: a subclass supplies a mutable builder, decodeCollection
 * feeds it elements from a composite decoder until the decoder reports -1, and buildResult turns
 * the builder into the final value. The other abstract members, iterator, collectionSize and
 * toBuilder, are left to subclasses and are not called here.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractCollectionSerializer implements KSerializer {
    @Override
    public Object deserialize(Decoder decoder) {
        return decodeCollection(decoder);
    }

    public final Object decodeCollection(Decoder decoder) {
        Object builder = builder();
        // The size is read once, before any element arrives; for example, a builder that starts
        // with 2 entries receives decoder index 0 at position 2.
        int builderSize = builderSize(builder);
        CompositeDecoder compositeDecoder = decoder.beginStructure(getDescriptor());
        while (true) {
            int index = compositeDecoder.decodeElementIndex(getDescriptor());
            if (index == -1) {
                break;
            }
            // Element indices are shifted past the entries already in the builder.
            readElement(compositeDecoder, index + builderSize, builder);
        }
        // The structure is closed after the loop and before buildResult runs.
        compositeDecoder.endStructure(getDescriptor());
        return buildResult(builder);
    }

    public abstract Object builder();

    public abstract int builderSize(Object obj);

    public abstract Object buildResult(Object obj);

    public abstract Iterator iterator(Object obj);

    public abstract int collectionSize(Object obj);

    public abstract void readElement(CompositeDecoder decoder, int i, Object obj);

    public abstract Object toBuilder(Object obj);
}
