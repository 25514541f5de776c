/*
 * Encodes and decodes NetworkGreetingsSettings as two elements: is_open, a boolean at index 0, and
 * messages, a list at index 1. The static block builds the descriptor once, and every method here
 * shares it. deserialize reads element indices until -1 and records in a bitmask which elements
 * were seen. It then passes that mask to the constructor. serialize writes both elements in index
 * order.
 */
package unnamed;

import com.pk.data.serialize.BooleanSerializer;

import java.util.List;

public final class NetworkGreetingsSettingsSerializer implements c76 {
    public static final NetworkGreetingsSettingsSerializer INSTANCE;
    private static final s2e descriptor;

    static {
        NetworkGreetingsSettingsSerializer networkGreetingsSettingsSerializer = new NetworkGreetingsSettingsSerializer();
        INSTANCE = networkGreetingsSettingsSerializer;
        wxb descriptorBuilder = new wxb("com.pk.data.network.response.NetworkGreetingsSettings", networkGreetingsSettingsSerializer, 2);
        descriptorBuilder.k("is_open", false);
        descriptorBuilder.k("messages", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final sw7[] b() {
        m48[] childSerializers = NetworkGreetingsSettings.childSerializers;
        // The list serializer is fetched through getValue on slot 1 of
        // NetworkGreetingsSettings.childSerializers; the same slot is read in deserialize and
        // serialize.
        return new sw7[]{BooleanSerializer.INSTANCE, (sw7) childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(ck3 decoder) {
        s2e serialDescriptor = descriptor;
        wr2 compositeDecoder = decoder.b(serialDescriptor);
        m48[] childSerializers = NetworkGreetingsSettings.childSerializers;
        boolean isOpen = false;
        List list = null;
        boolean reading = true;
        // Bit 0 is set when is_open is read and bit 1 when messages is read. For example, input
        // with only is_open gives 1, and input with both gives 3.
        int seenMask = 0;
        while (reading) {
            int index = compositeDecoder.g(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current value is passed in as the previous value for this element.
                isOpen = ((Boolean) compositeDecoder.o(serialDescriptor, 0, BooleanSerializer.INSTANCE, Boolean.valueOf(isOpen))).booleanValue();
                seenMask |= 1;
            } else {
                if (index != 1) {
                    // An unexpected index goes to zld.c; null is returned only if that call
                    // returns.
                    zld.c(index);
                    return null;
                }
                list = (List) compositeDecoder.o(serialDescriptor, 1, (g24) childSerializers[1].getValue(), list);
                seenMask |= 2;
            }
        }
        // The composite read is ended before the object is built, so the decoder state is closed
        // even when fields are missing.
        compositeDecoder.n(serialDescriptor);
        return new NetworkGreetingsSettings(seenMask, isOpen, list);
    }

    @Override
    public final s2e getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(km4 encoder, Object obj) {
        NetworkGreetingsSettings networkGreetingsSettings = (NetworkGreetingsSettings) obj;
        networkGreetingsSettings.getClass();
        s2e serialDescriptor = descriptor;
        l5i compositeEncoder = encoder.b(serialDescriptor);
        m48[] childSerializers = NetworkGreetingsSettings.childSerializers;
        compositeEncoder.S(serialDescriptor, 0, BooleanSerializer.INSTANCE, networkGreetingsSettings.isOpen);
        compositeEncoder.S(serialDescriptor, 1, (sw7) childSerializers[1].getValue(), networkGreetingsSettings.messages);
        compositeEncoder.U(serialDescriptor);
    }
}
