/*
 * kotlinx.serialization serializer for NetworkBadgeWallData. It has six elements: four strings
 * (name, image, cover_img, description), a nullable date-time gain_time, and a nullable rank_type
 * read as MedalKind. The descriptor is built once together with the singleton INSTANCE.
 * childSerializers, deserialize and serialize all use the same index order 0 to 5. Decoding
 * collects the values and a presence bitmask and passes both to the NetworkBadgeWallData
 * constructor.
 */
package unnamed;

import com.pk.data.serialize.BadgeTypeSerializer;
import com.pk.data.serialize.DateTimeSerializer;

import java.time.LocalDateTime;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class NetworkBadgeWallDataSerializer implements KSerializer {

    public static final NetworkBadgeWallDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NetworkBadgeWallDataSerializer listSerializer = new NetworkBadgeWallDataSerializer();
        INSTANCE = listSerializer;
        // The element count of 6 must match the six addElement calls below and the indices used in
        // deserialize and serialize; each element is added as not optional.
        PluginGeneratedSerialDescriptor listDescription = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkBadgeWallData", listSerializer, 6);
        listDescription.addElement("name", false);
        listDescription.addElement("image", false);
        listDescription.addElement("cover_img", false);
        listDescription.addElement("description", false);
        listDescription.addElement("gain_time", false);
        listDescription.addElement("rank_type", false);
        descriptor = listDescription;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        // Order follows the element indices: 0 to 3 are strings, 4 is the date-time, 5 is the
        // badge type.
        return new KSerializer2[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DateTimeSerializer.INSTANCE, BadgeTypeSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // Bit i is set once element i has been read. For example, a payload holding only name,
        // image and gain_time yields 1 | 2 | 16 = 19.
        int fieldsMask = 0;
        String posColor = null;
        String wheelData = null;
        String extraPool = null;
        String gift300Icon = null;
        LocalDateTime position = null;
        MedalKind e300Value = null;
        boolean running = true;
        SerialDescriptor desc = descriptor;
        CompositeDecoder comp = decoder.beginStructure(desc);
        // Elements are taken in whatever order the decoder reports them, until it returns -1 to
        // signal the end of the structure.
        while (running) {
            int field = comp.decodeElementIndex(desc);
            switch (field) {
                case -1:
                    running = false;
                    break;
                case 0:
                    posColor = comp.decodeStringElement(desc, 0);
                    fieldsMask |= 1;
                    break;
                case 1:
                    wheelData = comp.decodeStringElement(desc, 1);
                    fieldsMask |= 2;
                    break;
                case 2:
                    extraPool = comp.decodeStringElement(desc, 2);
                    fieldsMask |= 4;
                    break;
                case 3:
                    gift300Icon = comp.decodeStringElement(desc, 3);
                    fieldsMask |= 8;
                    break;
                case 4:
                    // The current value is passed in as the previous one, so a repeated key still
                    // decodes; null is accepted here and for element 5.
                    position = (LocalDateTime) comp.decodeNullableSerializableElement(desc, 4, DateTimeSerializer.INSTANCE, position);
                    fieldsMask |= 16;
                    break;
                case 5:
                    e300Value = (MedalKind) comp.decodeNullableSerializableElement(desc, 5, BadgeTypeSerializer.INSTANCE, e300Value);
                    fieldsMask |= 32;
                    break;
                default:
                    // Any index other than -1 and 0 to 5 stops decoding here; the unknown-field
                    // call runs first, then null is returned.
                    UnknownFieldException.throwUnknownField(field);
                    return null;
            }
        }
        // Runs only after the loop sees -1, closing the composite opened by beginStructure.
        comp.endStructure(desc);
        return new NetworkBadgeWallData(fieldsMask, posColor, wheelData, extraPool, gift300Icon, position, e300Value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NetworkBadgeWallData self = (NetworkBadgeWallData) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder comp = encoder.beginStructure(desc);
        // Every element is written on each call, in index order; gainTime and badgeType go through
        // the nullable encoder, so null values are accepted.
        comp.encodeStringElement(desc, 0, self.name);
        comp.encodeStringElement(desc, 1, self.image);
        comp.encodeStringElement(desc, 2, self.coverImage);
        comp.encodeStringElement(desc, 3, self.description);
        comp.encodeNullableSerializableElement(desc, 4, DateTimeSerializer.INSTANCE, self.gainTime);
        comp.encodeNullableSerializableElement(desc, 5, BadgeTypeSerializer.INSTANCE, self.badgeType);
        comp.endStructure(desc);
    }
}
