/*
 * Converts MyDecorationData to and from a serialized form through a nine-element descriptor whose
 * element names are the keys id through gain_type. b supplies one serializer per element index,
 * and serialize writes the nine fields in index order. deserialize reads elements in whatever
 * order the decoder reports them and records each one in a bit mask. Indices 0 to 8 tie the
 * descriptor, b, serialize and deserialize together, so adding or moving a field means changing
 * all four in step.
 */
package unnamed;

import com.pk.data.network.response.MyDecorationData;
import com.pk.data.serialize.BooleanSerializer;
import com.pk.data.serialize.DateTimeSerializer;
import com.pk.data.serialize.DecorationCategorySerializer;
import com.pk.data.serialize.DecorationSourceCategory;
import com.pk.data.serialize.DecorationSourceCategorySerializer;

import java.time.LocalDateTime;

public final class MyDecorationDataSerializer implements c76 {

    private static final s2e descriptor;

    public static final MyDecorationDataSerializer INSTANCE = new MyDecorationDataSerializer();

    static {
        // INSTANCE is already set here because static initializers run in textual order, so the
        // descriptor is built with a non-null serializer.
        wxb pluginGeneratedSerialDescriptor = new wxb("com.pk.data.network.response.MyDecorationData", INSTANCE, 9);
        // These names match the keys read and written at indices 0 to 8; e.g. cover_img is index 4
        // and fills itemCellImage.
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("name", false);
        pluginGeneratedSerialDescriptor.k("description", false);
        pluginGeneratedSerialDescriptor.k("type", false);
        pluginGeneratedSerialDescriptor.k("cover_img", false);
        pluginGeneratedSerialDescriptor.k("new", false);
        pluginGeneratedSerialDescriptor.k("using", false);
        pluginGeneratedSerialDescriptor.k("expired_time", false);
        pluginGeneratedSerialDescriptor.k("gain_type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // Element serializers in descriptor order.
    @Override
    public final sw7[] b() {
        // Only elements 7 and 8 pass through cs1.L, and serialize and deserialize likewise handle
        // exactly these two indices with R and t instead of S and o.
        sw7 nullableExpiredTime = cs1.L(DateTimeSerializer.INSTANCE);
        sw7 nullableSourceCategory = cs1.L(DecorationSourceCategorySerializer.INSTANCE);
        sw7[] serializers = new sw7[9];
        i1f stringSerializer = i1f.a;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = DecorationCategorySerializer.INSTANCE;
        serializers[4] = stringSerializer;
        serializers[5] = BooleanSerializer.INSTANCE;
        serializers[6] = BooleanSerializer.INSTANCE;
        serializers[7] = nullableExpiredTime;
        serializers[8] = nullableSourceCategory;
        return serializers;
    }

    @Override
    public final s2e getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(km4 encoder, Object value) {
        MyDecorationData myDecorationData = (MyDecorationData) value;
        // getClass throws NullPointerException when value is null, before anything is written.
        myDecorationData.getClass();
        s2e pluginGeneratedSerialDescriptor = descriptor;
        l5i composite = encoder.b(pluginGeneratedSerialDescriptor);
        composite.T(pluginGeneratedSerialDescriptor, 0, myDecorationData.id);
        composite.T(pluginGeneratedSerialDescriptor, 1, myDecorationData.name);
        composite.T(pluginGeneratedSerialDescriptor, 2, myDecorationData.description);
        composite.S(pluginGeneratedSerialDescriptor, 3, DecorationCategorySerializer.INSTANCE, myDecorationData.decorationCategory);
        composite.T(pluginGeneratedSerialDescriptor, 4, myDecorationData.itemCellImage);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        composite.S(pluginGeneratedSerialDescriptor, 5, booleanSerializer, myDecorationData.isNew);
        composite.S(pluginGeneratedSerialDescriptor, 6, booleanSerializer, myDecorationData.isInUse);
        composite.R(pluginGeneratedSerialDescriptor, 7, DateTimeSerializer.INSTANCE, myDecorationData.expiredTime);
        composite.R(pluginGeneratedSerialDescriptor, 8, DecorationSourceCategorySerializer.INSTANCE, myDecorationData.sourceCategory);
        composite.U(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(ck3 decoder) {
        s2e serialDescriptor = descriptor;
        wr2 composite = decoder.b(serialDescriptor);
        // z keeps the loop running until the decoder returns index -1, and i collects one bit per
        // element seen, bit k for index k.
        boolean z = true;
        DecorationSourceCategory decorationSourceCategory = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        DecorationType decorationType = null;
        String str4 = null;
        LocalDateTime localDateTime = null;
        boolean bool = false;
        boolean bool2 = false;
        // e.g. if only id, name and using arrive, i ends as 1|2|64 = 67, and every other field
        // keeps its starting null or false.
        int i = 0;
        while (z) {
            int index = composite.g(serialDescriptor);
            switch (index) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = composite.k(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str2 = composite.k(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str3 = composite.k(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    decorationType = (DecorationType) composite.o(serialDescriptor, 3, DecorationCategorySerializer.INSTANCE, decorationType);
                    i |= 8;
                    break;
                case 4:
                    str4 = composite.k(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    bool = (Boolean) composite.o(serialDescriptor, 5, BooleanSerializer.INSTANCE, bool);
                    i |= 32;
                    break;
                case 6:
                    bool2 = (Boolean) composite.o(serialDescriptor, 6, BooleanSerializer.INSTANCE, bool2);
                    i |= 64;
                    break;
                case 7:
                    localDateTime = (LocalDateTime) composite.t(serialDescriptor, 7, DateTimeSerializer.INSTANCE, localDateTime);
                    i |= 128;
                    break;
                case 8:
                    decorationSourceCategory = (DecorationSourceCategory) composite.t(serialDescriptor, 8, DecorationSourceCategorySerializer.INSTANCE, decorationSourceCategory);
                    i |= 256;
                    break;
                // An index outside 0 to 8 goes to zld.c, and the method returns null instead of an
                // object.
                default:
                    zld.c(index);
                    return null;
            }
        }
        // The mask is passed as the first constructor argument, alongside every field value
        // whether it arrived or not.
        composite.n(serialDescriptor);
        return new MyDecorationData(i, str, str2, str3, decorationType, str4, bool, bool2, localDateTime, decorationSourceCategory);
    }
}
