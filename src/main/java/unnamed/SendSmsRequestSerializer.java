/*
 * Converts SendSmsRequest to and from a four-element structure: country and phone as plain
 * strings, ticket and randstr as nullable strings. Serialize writes all four elements in index
 * order. Deserialize collects the elements in the order the decoder reports them, tracks which
 * ones appeared in a bitmask, and passes that mask to the constructor.
 */
package unnamed;

public final class SendSmsRequestSerializer implements GeneratedSerializer {
    public static final SendSmsRequestSerializer INSTANCE = new SendSmsRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 4 must match the addElement calls below, whose order gives indexes 0 to 3.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.SendSmsRequest", INSTANCE, 4);
        serialDescriptor.addElement("country", false);
        serialDescriptor.addElement("phone", false);
        serialDescriptor.addElement("ticket", false);
        serialDescriptor.addElement("randstr", false);
        descriptor = serialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SendSmsRequest data = (SendSmsRequest)value;
        // Forces a NullPointerException on a null request before anything is encoded.
        data.getClass();
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, data.country);
        output.encodeStringElement(desc, 1, data.phone);
        // Written through the nullable path, so a null ticket is encoded rather than rejected.
        output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, data.ticket);
        // The field randomString is written under the descriptor name randstr.
        output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, data.randomString);
        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder c = decoder.beginStructure(desc);
        String country = null;
        String phone = null;
        String ticket = null;
        String randomString = null;
        // Presence mask with bit n for element n; for example, input with only country and phone
        // gives 1 | 2 = 3.
        int totalBits = 0;
        boolean decodeAll = true;

        while(decodeAll) {
            // Despite its name, this holds the element index, or -1 at the end of input.
            int bits = c.decodeElementIndex(desc);
            switch(bits) {
                case 0:
                    // Decoded as a plain string, unlike ticket and randstr.
                    country = c.decodeStringElement(desc, 0);
                    totalBits |= 1;
                    break;
                case 1:
                    phone = c.decodeStringElement(desc, 1);
                    totalBits |= 2;
                    break;
                case 2:
                    // The current ticket is passed in as the previous value for the serializer.
                    ticket = (String)c.decodeNullableSerializableElement(desc, 2, (KSerializer)StringSerializer.INSTANCE, ticket);
                    totalBits |= 4;
                    break;
                case 3:
                    randomString = (String)c.decodeNullableSerializableElement(desc, 3, (KSerializer)StringSerializer.INSTANCE, randomString);
                    totalBits |= 8;
                    break;
                // -1 ends the loop; its position after the index cases does not change the
                // behavior.
                case -1:
                    decodeAll = false;
                    break;
                default:
                    // Any other index is reported through ErrorUtils.unknownField; the null return
                    // is reached only if that call returns.
                    ErrorUtils.unknownField(bits);
                    return null;
            }
        }

        c.endStructure(desc);
        // Absent elements arrive as null, and the mask tells the constructor which elements were
        // present.
        return new SendSmsRequest(totalBits, country, phone, ticket, randomString);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;

        // The order must match the descriptor: two plain string serializers, then two nullable
        // ones.
        return new KSerializer[]{
                (KSerializer)stringSerializer,
                (KSerializer)stringSerializer,
                BuiltinSerializers.nullable((KSerializer)stringSerializer),
                BuiltinSerializers.nullable((KSerializer)stringSerializer)
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor)descriptor;
    }

}
