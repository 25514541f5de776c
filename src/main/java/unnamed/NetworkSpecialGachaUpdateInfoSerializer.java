/*
 * Serializer for a structure with two fields, a nullable boolean has_gacha and a nullable
 * date-time end_time, read into and written from SpecialGachaUpdateInfo. One shared instance owns
 * a static descriptor listing both elements. deserialize reads elements in any order until the
 * decoder signals the end. serialize writes a field only when it is non-null or the encoder asks
 * for defaults.
 */
package unnamed;

import com.pk.data.serialize.DateTimeSerializer;
import com.pk.data.serialize.NullableBooleanSerializer;

import java.time.LocalDateTime;

public final class NetworkSpecialGachaUpdateInfoSerializer implements FieldsSerializer {

    public static final NetworkSpecialGachaUpdateInfoSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        NetworkSpecialGachaUpdateInfoSerializer networkSpecialGachaUpdateInfoSerializer = new NetworkSpecialGachaUpdateInfoSerializer();
        INSTANCE = networkSpecialGachaUpdateInfoSerializer;
        // The element positions 0 and 1 set here are the indices that decode and encode use below.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.pk.data.network.socket.response.NetworkSpecialGachaUpdateInfo", networkSpecialGachaUpdateInfoSerializer, 2);
        generatedDescriptor.addElement("has_gacha", true);
        generatedDescriptor.addElement("end_time", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        // Child serializers follow element order, index 0 boolean and index 1 date-time, and each
        // is wrapped to accept null.
        return new KSerializer2[]{BuiltinSerializers.nullable(NullableBooleanSerializer.INSTANCE), BuiltinSerializers.nullable(DateTimeSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder structure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Each decoded element sets a bit, 1 for has_gacha and 2 for end_time; e.g. input with
        // only end_time yields 2, and this bitmask goes to the constructor along with the values.
        int seenFields = 0;
        Boolean hasGacha = null;
        LocalDateTime endTime = null;
        while (reading) {
            int index = structure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end marker; fields absent from the input stay null.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                hasGacha = (Boolean) structure.decodeSerializableElement(serialDescriptor, 0, NullableBooleanSerializer.INSTANCE, hasGacha);
                seenFields |= 1;
            } else {
                if (index != 1) {
                    // Any index other than 0, 1 or -1 goes to unknownField and nothing is
                    // returned.
                    SerializationErrors.unknownField(index);
                    return null;
                }
                endTime = (LocalDateTime) structure.decodeSerializableElement(serialDescriptor, 1, DateTimeSerializer.INSTANCE, endTime);
                seenFields |= 2;
            }
        }
        // endStructure runs only after the loop ends normally and closes what beginStructure
        // opened.
        structure.endStructure(serialDescriptor);
        return new SpecialGachaUpdateInfo(seenFields, hasGacha, endTime);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        SpecialGachaUpdateInfo specialGachaUpdateInfo = (SpecialGachaUpdateInfo) obj;
        StructureEncoder output = encoder.beginStructure(descriptor);
        // A null field is omitted unless shouldEncodeElementDefault asks for defaults, so an
        // object with both fields null can encode as an empty structure.
        if (output.shouldEncodeElementDefault(descriptor, 0) || specialGachaUpdateInfo.hasGacha != null) {
            output.encodeNullableElement(descriptor, 0, NullableBooleanSerializer.INSTANCE, specialGachaUpdateInfo.hasGacha);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || specialGachaUpdateInfo.endTime != null) {
            output.encodeNullableElement(descriptor, 1, DateTimeSerializer.INSTANCE, specialGachaUpdateInfo.endTime);
        }
        output.endStructure(descriptor);
    }
}
