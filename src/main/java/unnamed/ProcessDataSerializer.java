/*
 * Converts ProcessData to and from kotlinx.serialization using a two-element descriptor: pid as an
 * int and uuid as a string. deserialize reads elements in whatever order the decoder reports them
 * and records their presence in a bit mask passed to the constructor. serialize writes pid, then
 * uuid.
 */
package unnamed;

public final class ProcessDataSerializer implements KSerializer {
    public static final ProcessDataSerializer INSTANCE = new ProcessDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 2 matches the two addElement calls, and the elements get indices 0
        // and 1; the false flags mark both as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.google.firebase.sessions.ProcessData", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("pid", false);
        pluginGeneratedSerialDescriptor.addElement("uuid", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decoder = valueDecoder.beginStructure(serialDescriptor);
        // Bit 0 is set for pid and bit 1 for uuid, so a complete record gives 3 and a record with
        // only uuid gives 2.
        int mask = 0;
        int pid = 0;
        String uuid = null;
        boolean reading = true;
        while (reading) {
            int index = decoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                pid = decoder.decodeIntElement(serialDescriptor, 0);
                mask |= 1;
            } else {
                // Any index other than -1, 0 or 1 goes to UnknownFieldErrors.raise.
                if (index != 1) {
                    UnknownFieldErrors.raise(index);
                    return null;
                }
                uuid = decoder.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            }
        }
        decoder.endStructure(serialDescriptor);
        return new ProcessData(mask, pid, uuid);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ProcessData processData = (ProcessData) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeIntElement(serialDescriptor, 0, processData.pid);
        output.encodeStringElement(serialDescriptor, 1, processData.uuid);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer2[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        // The order must match the element indices: the int serializer for pid, then the string
        // serializer for uuid.
        return new KSerializer2[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }
}
