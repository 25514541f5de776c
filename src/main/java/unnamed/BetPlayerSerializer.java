/*
 * Converts NetworkSpinWheelGameBetPlayer to and from a four-element structure (user_id, bet_count,
 * new_bet_count, rate) with kotlinx.serialization. A single shared INSTANCE owns the descriptor
 * built once in the static block. childSerializers, deserialize and serialize all rely on element
 * indices 0 to 3 in the order the elements are added there. Decoding records which elements
 * appeared in a bit mask that is handed to the model constructor.
 */
package unnamed;

public final class BetPlayerSerializer implements GeneratedSerializer {

    public static final BetPlayerSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        BetPlayerSerializer betPlayerSerializer = new BetPlayerSerializer();
        INSTANCE = betPlayerSerializer;
        // The element count passed here is 4 and must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkSpinWheelGameBetPlayer", betPlayerSerializer, 4);
        // The false argument marks each element as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("user_id", false);
        pluginGeneratedSerialDescriptor.addElement("bet_count", false);
        pluginGeneratedSerialDescriptor.addElement("new_bet_count", false);
        pluginGeneratedSerialDescriptor.addElement("rate", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions must line up with element indices 0 to 3 of the descriptor.
        return new KSerializer[]{cs1.L(StringSerializer.INSTANCE), cs1.L(IntSerializer.INSTANCE), cs1.L(IntSerializer.INSTANCE), cs1.L(FloatSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit i is set once element i has been read. For example, an input holding only user_id
        // and rate ends with mask 1 | 8 = 9.
        int mask = 0;
        String userId = null;
        Integer betCount = null;
        Integer newBetCount = null;
        Float rate = null;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 means the decoder has no more elements, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                userId = (String) compositeDecoder.t(serialDescriptor, 0, StringSerializer.INSTANCE, userId);
                mask |= 1;
            } else if (index == 1) {
                betCount = (Integer) compositeDecoder.t(serialDescriptor, 1, IntSerializer.INSTANCE, betCount);
                mask |= 2;
            } else if (index == 2) {
                newBetCount = (Integer) compositeDecoder.t(serialDescriptor, 2, IntSerializer.INSTANCE, newBetCount);
                mask |= 4;
            } else {
                // Any index outside 0 to 3 goes to throwUnknownField; the return null is reached
                // only if that call returns.
                if (index != 3) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
                rate = (Float) compositeDecoder.t(serialDescriptor, 3, FloatSerializer.INSTANCE, rate);
                mask |= 8;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Elements that never appeared stay null here, and the mask tells the constructor which
        // ones were present.
        return new NetworkSpinWheelGameBetPlayer(mask, userId, betCount, newBetCount, rate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NetworkSpinWheelGameBetPlayer betPlayer = (NetworkSpinWheelGameBetPlayer) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // All four fields are written on every call, in index order, whether or not they hold
        // null.
        compositeEncoder.R(serialDescriptor, 0, StringSerializer.INSTANCE, betPlayer.userId);
        compositeEncoder.R(serialDescriptor, 1, IntSerializer.INSTANCE, betPlayer.betCount);
        compositeEncoder.R(serialDescriptor, 2, IntSerializer.INSTANCE, betPlayer.newBetCount);
        compositeEncoder.R(serialDescriptor, 3, FloatSerializer.INSTANCE, betPlayer.rate);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
