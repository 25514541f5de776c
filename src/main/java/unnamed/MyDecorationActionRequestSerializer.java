/*
 * Reads and writes MyDecorationActionRequest as two elements: decorate_id at index 0 as a string,
 * and type at index 1 through DecorationCategorySerializer. A descriptor built once in the static
 * block is shared by every call. deserialize records in a bit mask which elements it saw, then
 * hands that mask to the request constructor along with the values.
 */
package unnamed;

import com.pk.data.serialize.DecorationCategorySerializer;

public final class MyDecorationActionRequestSerializer implements c76 {

    public static final MyDecorationActionRequestSerializer INSTANCE;
    private static final s2e descriptor;

    static {
        MyDecorationActionRequestSerializer myDecorationActionRequestSerializer = new MyDecorationActionRequestSerializer();
        INSTANCE = myDecorationActionRequestSerializer;
        wxb pluginDescriptor = new wxb("com.pk.data.network.request.MyDecorationActionRequest", myDecorationActionRequestSerializer, 2);
        // Both element names are registered with true, and their registration order fixes the
        // indexes 0 and 1 that deserialize and serialize use.
        pluginDescriptor.k("decorate_id", true);
        pluginDescriptor.k("type", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final sw7[] b() {

        // The array order must match the element indexes, string first and category second, and
        // each serializer is passed through cs1.L.
        sw7 stringSerializer = cs1.L(i1f.a);

        sw7 decorationCategorySerializer = cs1.L(DecorationCategorySerializer.INSTANCE);
        return new sw7[] {stringSerializer, decorationCategorySerializer};
    }

    @Override
    public final Object deserialize(ck3 valueDecoder) {
        wr2 decoder = valueDecoder.b(descriptor);
        String decorateId = null;
        DecorationCategory type = null;
        // bit mask of the elements that were read
        int decodeElementIndex = 0;
        while (true) {
            int i2 = decoder.g(descriptor);
            // A value of -1 ends the loop; each element read receives the earlier value and
            // replaces it.
            if (i2 == -1) {
                break;
            }
            if (i2 != 0) {
                if (i2 != 1) {
                    // Any index other than 0 or 1 is handed to zld.c, and if that call returns,
                    // the method yields null.
                    zld.c(i2);
                    return null;
                }

                DecorationCategorySerializer decorationCategorySerializer = DecorationCategorySerializer.INSTANCE;
                type = (DecorationCategory) decoder.t(descriptor, 1, decorationCategorySerializer, type);
                decodeElementIndex |= 2;
            } else {
                i1f stringSerializer = i1f.a;
                decorateId = (String) decoder.t(descriptor, 0, stringSerializer, decorateId);
                decodeElementIndex |= 1;
            }
        }
        // n closes the structure that b opened and must come after the loop; for input holding
        // only decorate_id, the mask is 1 and type stays null.
        decoder.n(descriptor);
        return new MyDecorationActionRequest(decodeElementIndex, decorateId, type);
    }

    @Override
    public final s2e getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(km4 encoder, Object obj) {
        MyDecorationActionRequest self = (MyDecorationActionRequest) obj;
        DecorationCategory type = self.type;
        String decorateId = self.decorateId;
        l5i output = encoder.b(descriptor);
        // An element is written when h0 returns true or its value is non-null; with h0 false,
        // decorateId set and type null, only index 0 is written.
        if (output.h0(descriptor) || decorateId != null) {
            i1f stringSerializer = i1f.a;
            output.R(descriptor, 0, stringSerializer, decorateId);
        }
        if (output.h0(descriptor) || type != null) {
            DecorationCategorySerializer decorationCategorySerializer = DecorationCategorySerializer.INSTANCE;
            output.R(descriptor, 1, decorationCategorySerializer, type);
        }
        output.U(descriptor);
    }
}
