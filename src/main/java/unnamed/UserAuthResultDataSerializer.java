/*
 * Converts UserAuthResultData to and from a two-element structure, user_type at index 0 and
 * show_service_agreement at index 1. Both elements are nullable. Deserialize records which
 * elements appeared in a presence mask that it passes to the constructor. Serialize always writes
 * both elements.
 */
package unnamed;

import com.pk.data.serialize.NullableBooleanSerializer;

public final class UserAuthResultDataSerializer implements GeneratedSerializer {
    public static final UserAuthResultDataSerializer INSTANCE = new UserAuthResultDataSerializer();
    private static final SerialDescriptor DESCRIPTOR;

    static {
        // The element count 2 matches the two addElement calls, whose order gives the indexes.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.UserAuthResultData", INSTANCE, 2);
        descriptor.addElement("user_type", false);
        descriptor.addElement("show_service_agreement", false);
        DESCRIPTOR = descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Both entries are wrapped by BuiltinSerializers.nullable, in the same index order as the
        // descriptor.
        return new KSerializer[]{BuiltinSerializers.nullable(IntSerializer.INSTANCE),
                BuiltinSerializers.nullable(NullableBooleanSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder c = decoder.beginStructure(desc);
        Integer type = null;
        Boolean isAgreeKyc = null;
        // Bit 0 marks user_type and bit 1 marks show_service_agreement; for example, input with
        // only user_type gives 1.
        int totalBits = 0;
        boolean decodeAll = true;

        while(decodeAll) {
            // Holds the element index reported by the decoder, with -1 meaning no elements remain.
            int bits = c.decodeElementIndex(desc);
            switch(bits) {
                case 0:
                    // A null user_type on the wire stays null instead of defaulting to a number.
                    type = (Integer)c.decodeNullableSerializableElement(desc, 0, (KSerializer)IntSerializer.INSTANCE, type);
                    totalBits |= 1;
                    break;
                case 1:
                    // show_service_agreement uses the nullable boolean serializer both here and in
                    // childSerializers, so null is accepted on the wire.
                    isAgreeKyc = (Boolean)c.decodeNullableSerializableElement(desc, 1, (KSerializer)NullableBooleanSerializer.INSTANCE, isAgreeKyc);
                    totalBits |= 2;
                    break;
                case -1:
                    decodeAll = false;
                    break;
                default:
                    // Indexes other than 0 and 1 go to ErrorUtils.unknownField; the null return is
                    // reached only if that call returns.
                    ErrorUtils.unknownField(bits);
                    return null;
            }
        }

        c.endStructure(desc);
        // Elements missing from the input are passed as null together with the mask.
        return new UserAuthResultData(totalBits, type, isAgreeKyc);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        UserAuthResultData data = (UserAuthResultData)value;
        // Forces a NullPointerException on a null value before encoding starts.
        data.getClass();
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // Goes through the nullable encoder, so a null type is written as null.
        output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, data.getType());
        // The wire name is show_service_agreement while the field is isOverseasTermsAgreed; only the
        // descriptor name reaches the output.
        output.encodeNullableSerializableElement(desc, 1, NullableBooleanSerializer.INSTANCE,
                data.isOverseasTermsAgreed());
        output.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor)DESCRIPTOR;
    }

}
