/*
 * Converts a DispatchOrderRequest to and from a seven-element structure with the serial names
 * skill_id, number, remark, sex, level_ids, price and free_trial. Element indexes link places that
 * must stay in step: the addElement order in the static block, the childSerializers order, and the
 * index cases in deserialize and serialize. The level list uses a lazily created serializer from
 * slot 4 of DispatchOrderRequest.childSerializers. The free-trial flag goes through the project's
 * BooleanSerializer rather than a primitive boolean element.
 */
package unnamed;

import com.pk.data.serialize.BooleanSerializer;

import java.util.List;

public final class DispatchOrderRequestSerializer implements GeneratedSerializer {
    public static final DispatchOrderRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = DispatchOrderRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Only slot 4 of this shared LazyValue array is read here; it supplies the list
        // serializer.
        LazyValue[] serializers = DispatchOrderRequest.childSerializers;
        boolean shouldContinue = true;
        // Bitmask of elements seen, with bit n for element n. For example, reading only skill_id,
        // number and price gives 1 | 2 | 32 = 35. The mask is passed to the constructor as its
        // first argument.
        int loaded = 0;
        // Elements that never appear keep these defaults: 0, false and null.
        int skillId = 0;
        int quantity = 0;
        int gender = 0;
        int price = 0;
        boolean freeTrial = false;
        String note = null;
        List levelIds = null;
        while (shouldContinue) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 means the decoder has no more elements, which ends the loop.
                case -1:
                    shouldContinue = false;
                    break;
                case 0:
                    skillId = composite.decodeIntElement(descriptor, 0);
                    loaded |= 1;
                    break;
                case 1:
                    quantity = composite.decodeIntElement(descriptor, 1);
                    loaded |= 2;
                    break;
                case 2:
                    note = composite.decodeStringElement(descriptor, 2);
                    loaded |= 4;
                    break;
                case 3:
                    gender = composite.decodeIntElement(descriptor, 3);
                    loaded |= 8;
                    break;
                case 4:
                    // The list decoded so far is passed as the previous value.
                    levelIds = (List) composite.decodeSerializableElement(descriptor, 4, (DeserializationStrategy) serializers[4].getValue(), levelIds);
                    loaded |= 16;
                    break;
                case 5:
                    price = composite.decodeIntElement(descriptor, 5);
                    loaded |= 32;
                    break;
                case 6:
                    // Decoded as a serializable element, so the result is a Boolean unboxed into
                    // freeTrial. The current value is boxed and passed as the previous value.
                    freeTrial = (Boolean) composite.decodeSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, freeTrial);
                    loaded |= 64;
                    break;
                default:
                    // For an unknown index, the index is handed to UnknownFieldException.c, then
                    // null is returned without endStructure.
                    UnknownFieldException.c(index);
                    return null;
            }
        }

        composite.endStructure(descriptor);
        // The constructor order differs from the element order: note comes before gender here.
        return new DispatchOrderRequest(loaded, skillId, quantity, note, gender, levelIds, price, freeTrial);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] serializers = DispatchOrderRequest.childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Types line up by index: ints at 0, 1, 3 and 5, a string at 2, the list at 4 and the
        // Boolean at 6.
        return new KSerializer[]{intSerializer, intSerializer, StringSerializer.INSTANCE, intSerializer, (KSerializer) serializers[4].getValue(), intSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DispatchOrderRequest request = (DispatchOrderRequest) value;
        SerialDescriptor descriptor = DispatchOrderRequestSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        LazyValue[] serializers = DispatchOrderRequest.childSerializers;
        // Every element from 0 to 6 is written in index order, with none skipped. The int elements
        // go through P, which takes the index before the value and descriptor.
        composite.P(0, request.skillId, descriptor);
        composite.P(1, request.quantity, descriptor);
        composite.encodeStringElement(descriptor, 2, request.note);
        composite.P(3, request.gender, descriptor);
        composite.encodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), request.levelIds);
        composite.P(5, request.price, descriptor);
        composite.encodeSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, request.isDispatchFreeTrial);
        composite.endStructure(descriptor);
    }

    static {
        DispatchOrderRequestSerializer instance = new DispatchOrderRequestSerializer();
        INSTANCE = instance;
        // INSTANCE is set first because the descriptor is constructed with it. The count 7 matches
        // the seven addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.DispatchOrderRequest", instance, 7);
        serialDescriptor.addElement("skill_id", false);
        serialDescriptor.addElement("number", false);
        serialDescriptor.addElement("remark", false);
        serialDescriptor.addElement("sex", false);
        serialDescriptor.addElement("level_ids", false);
        serialDescriptor.addElement("price", false);
        serialDescriptor.addElement("free_trial", false);
        descriptor = serialDescriptor;
    }
}
