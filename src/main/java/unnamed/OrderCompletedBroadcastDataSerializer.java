/*
 * kotlinx.serialization serializer for OrderCompletedBroadcastData with two elements:
 * companion_info at index 0 and skill_info at index 1, handled by OrderUserSerializer and
 * NetworkSimpleSkillDataSerializer. The descriptor is built once in the static block and shared by
 * every call. deserialize and serialize both open a composite structure on it, move elements by
 * index and close it. The index order in the descriptor, in b() and in both methods must therefore
 * agree.
 */
package unnamed;

import com.pk.data.network.response.NetworkSimpleSkillData;
import com.pk.data.network.response.OrderUserData;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class OrderCompletedBroadcastDataSerializer implements c76 {
    public static final OrderCompletedBroadcastDataSerializer INSTANCE = new OrderCompletedBroadcastDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.socket.response.OrderCompletedBroadcastData", INSTANCE, 2);
        // Registration order fixes the indices: companion_info is registered first and becomes 0,
        // and skill_info becomes 1.
        generatedDescriptor.k("companion_info", false);
        generatedDescriptor.k("skill_info", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final sw7[] b() {
        return new sw7[]{OrderUserSerializer.INSTANCE, NetworkSimpleSkillDataSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ck3 decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder b = decoder.b(serialDescriptor);
        boolean reading = true;
        // Bit mask of the elements read: 1 for companion_info and 2 for skill_info. Both present
        // gives 3, only companion_info gives 1, and the mask is handed to the data class
        // constructor.
        int seenFields = 0;
        OrderUserData orderUserData = null;
        NetworkSimpleSkillData networkSimpleSkillData = null;
        while (reading) {
            int index = b.g(serialDescriptor);
            // An index of -1 ends the element loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The value read so far is passed back in, so a repeated element reaches this call
                // again together with the earlier result.
                orderUserData = (OrderUserData) b.o(serialDescriptor, 0, OrderUserSerializer.INSTANCE, orderUserData);
                seenFields |= 1;
            } else if (index == 1) {
                networkSimpleSkillData = (NetworkSimpleSkillData) b.o(serialDescriptor, 1, NetworkSimpleSkillDataSerializer.INSTANCE, networkSimpleSkillData);
                seenFields |= 2;
            } else {
                // Any other index goes to zld.c, and deserialize returns null.
                zld.c(index);
                return null;
            }
        }
        b.n(serialDescriptor);
        return new OrderCompletedBroadcastData(seenFields, orderUserData, networkSimpleSkillData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OrderCompletedBroadcastData orderCompletedBroadcastData = (OrderCompletedBroadcastData) value;
        orderCompletedBroadcastData.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder b = encoder.b(serialDescriptor);
        // playerInfo is written at index 0 and skill at index 1, matching the indices deserialize
        // reads.
        b.S(serialDescriptor, 0, OrderUserSerializer.INSTANCE, orderCompletedBroadcastData.playerInfo);
        b.S(serialDescriptor, 1, NetworkSimpleSkillDataSerializer.INSTANCE, orderCompletedBroadcastData.skill);
        b.U(serialDescriptor);
    }
}
