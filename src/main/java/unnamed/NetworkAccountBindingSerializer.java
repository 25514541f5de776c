/*
 * Serializer for NetworkAccountBinding with three elements, is_binding, uid and type, at indexes
 * 0, 1 and 2. Decoding loops over the element indexes the decoder reports and records each arrival
 * in a bit mask. It then passes the mask with the values to the NetworkAccountBinding constructor.
 * Encoding writes all three elements in index order.
 */
package unnamed;

import com.pk.data.serialize.AccountBindingType;
import com.pk.data.serialize.BooleanSerializer;

public final class NetworkAccountBindingSerializer implements GeneratedSerializer {

    public static final NetworkAccountBindingSerializer INSTANCE = new NetworkAccountBindingSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The order of these calls fixes the indexes 0, 1 and 2 that deserialize and serialize
        // use, and each element is added as not optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkAccountBinding", INSTANCE, 3);
        generatedDescriptor.addElement("is_binding", false);
        generatedDescriptor.addElement("uid", false);
        generatedDescriptor.addElement("type", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only type is wrapped as nullable, and the array order must match the descriptor's
        // element order.
        KSerializer typeSerializer = SerializerUtils.nullable(AccountBindingTypeSerializer.INSTANCE);
        return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, typeSerializer};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {

        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder valueDecoder = decoder.beginStructure(serialDescriptor);
        // The loop runs until the decoder returns -1 for the end of the structure.
        int decoding = 1;
        int seenFields = 0;
        boolean isBound = false;
        String uid = null;
        AccountBindingType type = null;
        while (decoding != 0) {

            // Each index sets one bit: 0 sets 1, 1 sets 2 and 2 sets 4, so a payload with all
            // three fields gives mask 7; any index outside 0 to 2 raises the unknown-field error.
            int index = valueDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            UnknownFieldException.throwUnknownField(index);
                            return null;
                        }

                        // The previously decoded type is passed as the old value to the element
                        // decoder.
                        type = (AccountBindingType) valueDecoder.decodeNullableSerializableElement(
                                serialDescriptor, 2, AccountBindingTypeSerializer.INSTANCE, type
                        );
                        seenFields |= 4;
                    } else {

                        uid = valueDecoder.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                    }
                } else {
                    // is_binding goes through the nullable element path with BooleanSerializer,
                    // and the result is cast to Boolean and unboxed into isBound.
                    isBound = (Boolean) valueDecoder.decodeNullableSerializableElement(
                            serialDescriptor, 0, BooleanSerializer.INSTANCE, isBound
                    );
                    seenFields |= 1;
                }
            } else {
                decoding = 0;
            }
        }

        // The structure is closed before the object is built, once the loop has seen the end
        // marker.
        valueDecoder.endStructure(serialDescriptor);

        // The mask goes first, alongside the decoded values; fields never read keep their start
        // values, false and null.
        return new NetworkAccountBinding(seenFields, isBound, uid, type);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value must be a NetworkAccountBinding; each field is written at the index its
        // descriptor position gives, and endStructure closes the object.
        NetworkAccountBinding binding = (NetworkAccountBinding) value;

        SerialDescriptor type = NetworkAccountBindingSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(type); // 开始结构化编码

        compositeEncoder.encodeNullableSerializableElement(
                type, 0,
                BooleanSerializer.INSTANCE,
                binding.isBound
        );

        compositeEncoder.encodeStringElement(
                type, 1,
                binding.uid
        );

        compositeEncoder.encodeNullableSerializableElement(
                type, 2,
                AccountBindingTypeSerializer.INSTANCE,
                binding.type
        );

        compositeEncoder.endStructure(type);
    }

}
