/*
 * A kotlinx.serialization serializer for NetworkDecorationResItemData with six elements. b,
 * deserialize and serialize all follow the descriptor's element order by index. Decoding reads
 * element indices until the decoder reports -1, records each field it sees in a bit mask, and
 * passes the mask and the values to the data constructor. Encoding writes all six fields in index
 * order and then closes the structure.
 */
package unnamed;

import com.pk.data.serialize.ResourceFormatSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class NetworkDecorationResItemDataSerializer implements c76 {
   
    public static final NetworkDecorationResItemDataSerializer INSTANCE = new NetworkDecorationResItemDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // These names are the wire keys, and their order here fixes indices 0 to 5. Adding or
        // reordering an element means updating b, deserialize and serialize together.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkDecorationResItemData", INSTANCE, 6);
        serialDescriptor.k("id", false);
        serialDescriptor.k("image", false);
        serialDescriptor.k("cover_img", false);
        serialDescriptor.k("image_type", false);
        serialDescriptor.k("font_color", false);
        serialDescriptor.k("animate_length", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer2[] b() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Child serializers are listed in index order: three plain strings, then the format, color
        // and animation length, each wrapped by BuiltinSerializers.L.
        return new KSerializer2[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializers.L(ResourceFormatSerializer.INSTANCE), BuiltinSerializers.L(stringSerializer), BuiltinSerializers.L(DoubleSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.b(descriptor);
        boolean reading = true;
        int bitMask = 0;
        String id = null;
        String image = null;
        String coverImage = null;
        ResourceFormat resourceFormat = null;
        String textColor = null;
        Double animateLength = null;
        // Fields may arrive in any order. Each case stores its value and sets its own bit. For
        // example, input holding only id and font_color leaves bitMask = 0x01 | 0x10 = 17. If a
        // field appears twice, the last value wins.
        while (reading) {
            int index = compositeDecoder.g(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = compositeDecoder.k(descriptor, 0);
                    bitMask |= 1;
                    continue;
                case 1:
                    image = compositeDecoder.k(descriptor, 1);
                    bitMask |= 2;
                    continue;
                case 2:
                    coverImage = compositeDecoder.k(descriptor, 2);
                    bitMask |= 4;
                    continue;
                case 3:
                    // For the last three elements, the previously decoded value is passed back to
                    // t together with the serializer.
                    resourceFormat = (ResourceFormat) compositeDecoder.t(descriptor, 3, ResourceFormatSerializer.INSTANCE, resourceFormat);
                    bitMask |= 8;
                    continue;
                case 4:
                    textColor = (String) compositeDecoder.t(descriptor, 4, StringSerializer.INSTANCE, textColor);
                    bitMask |= 0x10;
                    continue;
                case 5:
                    animateLength = (Double) compositeDecoder.t(descriptor, 5, DoubleSerializer.INSTANCE, animateLength);
                    bitMask |= 0x20;
                    continue;
                // Any index outside 0 to 5 goes to zld.c, and decoding returns null without ending
                // the structure.
                default:
                    zld.c(index);
                    return null;
            }
        }
        // The structure is ended only after the loop has seen -1.
        compositeDecoder.n(descriptor);
        return new NetworkDecorationResItemData(bitMask, id, image, coverImage, resourceFormat, textColor, animateLength);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        NetworkDecorationResItemData value = (NetworkDecorationResItemData) o;
        value.getClass();
        CompositeEncoder2 compositeEncoder = encoder.b(getDescriptor());
        // Strings go through T and the other three fields through R with their serializers. U
        // closes the structure after all six are written.
        compositeEncoder.T(getDescriptor(), 0, value.id);
        compositeEncoder.T(getDescriptor(), 1, value.image);
        compositeEncoder.T(getDescriptor(), 2, value.coverImg);
        compositeEncoder.R(getDescriptor(), 3, ResourceFormatSerializer.INSTANCE, value.imageType);
        compositeEncoder.R(getDescriptor(), 4, StringSerializer.INSTANCE, value.fontColor);
        compositeEncoder.R(getDescriptor(), 5, DoubleSerializer.INSTANCE, value.animateLength);
        compositeEncoder.U(getDescriptor());
    }
}
