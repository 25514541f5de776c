/*
 * Reads and writes a RoomGift as a structure with one element, data, which is encoded with
 * RoomGiftBroadcastDataSerializer. The static block builds the single instance and the descriptor
 * that both directions share. deserialize loops over element indexes until the decoder signals the
 * end, while serialize always writes the element.
 */
package unnamed;

public final class BroadcastGiftSerializer implements GeneratedSerializer {
    public static final BroadcastGiftSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = BroadcastGiftSerializer.descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        RoomGiftBroadcastData data = null;
        // The loop runs until decodeElementIndex returns -1. seen becomes 1 once data is read, and
        // that flag goes to the RoomGift constructor together with the decoded value.
        int shouldContinue = 1;
        int seen = 0;
        while (shouldContinue != 0) {
            int index = decoder2.decodeElementIndex(descriptor);
            if (index == -1) {
                shouldContinue = 0;
            } else if (index == 0) {
                // The value decoded so far is passed as the previous value, so a repeated data
                // element is decoded against it.
                data = (RoomGiftBroadcastData) decoder2.decodeSerializableElement(descriptor, 0, RoomGiftBroadcastDataSerializer.INSTANCE, data);
                seen = 1;
            } else {
                // Any index other than 0 is handed to UnknownFieldException.c. Null is then
                // returned without endStructure.
                UnknownFieldException.c(index);
                return null;
            }
        }

        int loaded = seen;
        decoder2.endStructure(descriptor);
        return new RoomGift(loaded, data);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{RoomGiftBroadcastDataSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RoomGift gift = (RoomGift) value;
        SerialDescriptor descriptor = BroadcastGiftSerializer.descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
        encoder2.encodeSerializableElement(descriptor, 0, RoomGiftBroadcastDataSerializer.INSTANCE, gift.data);
        encoder2.endStructure(descriptor);
    }

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor is
        // constructed with this instance. The element count 1 must match the addElement call that
        // follows.
        BroadcastGiftSerializer instance = new BroadcastGiftSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("on/voice_room/broadcast/gift", instance, 1);
        serialDescriptor.addElement("data", false);
        serialDescriptor.pushClassAnnotation(new JsonDiscriminatorAnnotation(0));
        descriptor = serialDescriptor;
    }
}
