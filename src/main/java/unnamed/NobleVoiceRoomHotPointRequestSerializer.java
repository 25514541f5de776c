/*
 * Serializer for NobleVoiceRoomHotPointRequest, a structure with one string element named room_id.
 * The static block creates the singleton and a one-element descriptor that refers back to it.
 * serialize writes roomId at index 0. deserialize reads element indexes until the decoder reports
 * the end, then builds the request.
 */
package unnamed;

public final class NobleVoiceRoomHotPointRequestSerializer implements GeneratedSerializer {
    /**
     * Built in the static block below, after INSTANCE, because the descriptor needs the serializer
     * instance.
     */
    private static final SerialDescriptor descriptor;
    public static final NobleVoiceRoomHotPointRequestSerializer INSTANCE;

    @Override
    public final KSerializer2[] childSerializers() {
        return new KSerializer2[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = NobleVoiceRoomHotPointRequestSerializer.descriptor;
        CompositeDecoder c = decoder.beginStructure(descriptor);
        boolean decodeMore = true;
        int index = 0;
        // Bit 0 is set once room_id has been read and is passed to the constructor together with
        // the value.
        int mask0 = 0;
        String roomId = null;
        while (decodeMore) {
            index = c.decodeElementIndex(descriptor);
            // An index of -1 means no elements remain.
            if (index == -1) {
                decodeMore = false;
            }
            else {
                if (index == 0) {
                    roomId = c.decodeStringElement(descriptor, 0);
                    mask0 |= 1;
                }
                else {
                    // Any index other than 0 goes to ErrorUtils.throwUnknownField; the null return
                    // is reached only if that call returns.
                    ErrorUtils.throwUnknownField(index);
                    return null;
                }
            }
        }
        c.endStructure(descriptor);
        // If room_id never appeared, roomId is null and mask0 is 0; with it present, mask0 is 1.
        return new NobleVoiceRoomHotPointRequest(mask0, roomId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NobleVoiceRoomHotPointRequest request = (NobleVoiceRoomHotPointRequest) value;
        SerialDescriptor serialDesc = NobleVoiceRoomHotPointRequestSerializer.descriptor;
        CompositeEncoder2 output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, request.roomId);
        output.endStructure(serialDesc);
    }
    static {
        NobleVoiceRoomHotPointRequestSerializer nobleVoiceRoomHotPointRequestSerializer = new NobleVoiceRoomHotPointRequestSerializer();
        INSTANCE = nobleVoiceRoomHotPointRequestSerializer;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.NobleVoiceRoomHotPointRequest", nobleVoiceRoomHotPointRequestSerializer, 1);
        // The second argument false marks room_id as not optional.
        serialDesc.addElement("room_id", false);
        descriptor = serialDesc;
    }
}
