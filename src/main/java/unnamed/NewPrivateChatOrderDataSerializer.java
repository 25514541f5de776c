/*
 * Reads and writes NewPrivateChatOrderData as two string elements, room_id at index 0 and
 * invite_id at index 1, through one shared descriptor built in the static block. Both elements are
 * registered with false, and serialize writes both of them every time.
 */
package unnamed;

public final class NewPrivateChatOrderDataSerializer implements c76 {

    public static final NewPrivateChatOrderDataSerializer INSTANCE;
    private static final s2e descriptor;

    static {
        NewPrivateChatOrderDataSerializer newPrivateChatOrderDataSerializer = new NewPrivateChatOrderDataSerializer();
        INSTANCE = newPrivateChatOrderDataSerializer;
        wxb pluginDescriptor = new wxb("com.pk.data.network.socket.response.NewPrivateChatOrderData", newPrivateChatOrderDataSerializer, 2);
        pluginDescriptor.k("room_id", false);
        pluginDescriptor.k("invite_id", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final sw7[] b() {
        sw7 stringSerializer = i1f.a;
        // One string serializer serves both indexes, in element order.
        return new sw7[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(ck3 valueDecoder) {
        wr2 decoder = valueDecoder.b(descriptor);
        String roomId = null;
        String inviteId = null;
        // bit mask of the elements that were read
        int decodeElementIndex = 0;
        while (true) {
            // Strings are read directly with decoder.k; the mask gets 1 for room_id and 2 for
            // invite_id, so input holding only invite_id yields mask 2 and a null roomId.
            int i2 = decoder.g(descriptor);
            if (i2 == -1) {
                break;
            }
            if (i2 != 0) {
                if (i2 != 1) {
                    // Any other index goes to zld.c, and if that call returns, the result is null.
                    zld.c(i2);
                    return null;
                }
                inviteId = decoder.k(descriptor, 1);
                decodeElementIndex |= 2;
            } else {
                roomId = decoder.k(descriptor, 0);
                decodeElementIndex |= 1;
            }
        }
        decoder.n(descriptor);
        return new NewPrivateChatOrderData(decodeElementIndex, roomId, inviteId);
    }

    @Override
    public final s2e getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(km4 encoder, Object obj) {
        NewPrivateChatOrderData self = (NewPrivateChatOrderData) obj;
        l5i output = encoder.b(descriptor);
        output.T(descriptor, 0, self.roomId);
        output.T(descriptor, 1, self.inviteId);
        output.U(descriptor);
    }
}
