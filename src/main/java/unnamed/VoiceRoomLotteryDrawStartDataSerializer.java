/*
 * Encodes and decodes VoiceRoomLotteryDrawStartData, a single end_time element carried as a
 * LocalDateTime through DateTimeSerializer. The descriptor, the childSerializers entry, the decode
 * branch and the encode call all use index 0, so they must change together.
 */
package unnamed;

import com.pk.data.serialize.DateTimeSerializer;

import java.time.LocalDateTime;

public final class VoiceRoomLotteryDrawStartDataSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, which hands it to the descriptor constructor.
     */
    public static final VoiceRoomLotteryDrawStartDataSerializer INSTANCE = new VoiceRoomLotteryDrawStartDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.socket.response.VoiceRoomLotteryDrawStartData", INSTANCE, 1);
        // false marks end_time as not optional, and as the only element it gets index 0.
        generatedDescriptor.addElement("end_time", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{DateTimeSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = VoiceRoomLotteryDrawStartDataSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        // An int used as the loop flag: 1 keeps reading, 0 stops.
        int running = 1;
        int mask = 0;
        LocalDateTime endTime = null;
        while(running != 0) {
            int index = structure.decodeElementIndex(descriptor);
            // -1 from the decoder means no more elements in the input object.
            if(index == -1) {
                running = 0;
            }
            else if(index == 0) {
                // The earlier endTime is passed as the previous value for this element.
                endTime = (LocalDateTime)structure.decodeSerializableElement(descriptor, 0, DateTimeSerializer.INSTANCE, endTime);
                // Bit 0 of the mask records that end_time was read. If it never appears, the
                // constructor gets mask 0 and a null time.
                mask = 1;
            }
            else {
                // Any other index goes to DecodingErrors.unknownField, and the method returns null
                // without calling endStructure.
                DecodingErrors.unknownField(index);
                return null;
            }
        }
        structure.endStructure(descriptor);
        // The mask comes first, then the single value, as the constructor takes them.
        return new VoiceRoomLotteryDrawStartData(mask, endTime);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return VoiceRoomLotteryDrawStartDataSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        VoiceRoomLotteryDrawStartData data = (VoiceRoomLotteryDrawStartData)value;
        SerialDescriptor descriptor = VoiceRoomLotteryDrawStartDataSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // end_time is written through DateTimeSerializer at index 0, the same serializer the
        // decode side uses.
        structure.encodeSerializableElement(descriptor, 0, DateTimeSerializer.INSTANCE, data.endTime);
        structure.endStructure(descriptor);
    }
}
