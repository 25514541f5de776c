/*
 * Serializer for RoomInfo with five elements at fixed indices: user_id, room_id, title and
 * nickname as strings, then is_private through NullableBooleanSerializer. The descriptor is built
 * once in the static block and drives both directions. deserialize reads element indices until the
 * decoder returns -1 and records a bit mask of the elements seen. serialize writes all five
 * elements in index order.
 */
package unnamed;

import com.pk.data.network.socket.response.RoomInfo;
import com.pk.data.serialize.NullableBooleanSerializer;

public final class RoomInfoSerializer implements c76 {

    public static final RoomInfoSerializer INSTANCE = new RoomInfoSerializer();
    private static final s2e descriptor;

    static {
        // The order of the k calls fixes indices 0 to 4, which b(), deserialize and serialize rely
        // on; 5 is the element count.
        wxb serialDescriptor = new wxb("com.pk.data.network.socket.response.RoomInfo", INSTANCE, 5);
        serialDescriptor.k("user_id", false);
        serialDescriptor.k("room_id", false);
        serialDescriptor.k("title", false);
        serialDescriptor.k("nickname", false);
        serialDescriptor.k("is_private", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final s2e getDescriptor() {
        return descriptor;
    }

    @Override
    public final sw7[] b() {
        sw7 substitutedSerializer = cs1.L(NullableBooleanSerializer.INSTANCE);
        i1f stringSerializer = i1f.a;
        // Child serializers are listed in index order, so the boolean serializer sits last, at
        // index 4.
        return new sw7[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, substitutedSerializer};
    }

    @Override
    public final Object deserialize(ck3 decoder) {
        s2e desc = descriptor;
        wr2 composite = decoder.b(desc);
        // Bit i is set when element i is read. For example, input holding only user_id and title
        // yields 1 | 4 = 5, which RoomInfo receives along with the values.
        int seenMask = 0;
        boolean decoding = true;
        String userId = null;
        String roomId = null;
        String title = null;
        String nickname = null;
        Boolean isPrivate = null;
        while (decoding) {
            int index = composite.g(desc);
            if (index != -1) {
                if (index == 0) {
                    userId = composite.k(desc, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    roomId = composite.k(desc, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    title = composite.k(desc, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    nickname = composite.k(desc, 3);
                    seenMask |= 8;
                } else if (index == 4) {
                    isPrivate = (Boolean) composite.t(desc, 4, NullableBooleanSerializer.INSTANCE, isPrivate);
                    seenMask |= 16;
                } else {
                    // Any index outside 0 to 4 is passed to zld.c, and the method then returns
                    // null without calling n.
                    zld.c(index);
                    return null;
                }
            } else {
                decoding = false;
            }
        }
        composite.n(desc);
        return new RoomInfo(seenMask, userId, roomId, title, nickname, isPrivate);
    }

    @Override
    public final void serialize(km4 encoder, Object value) {
        RoomInfo info = (RoomInfo) value;
        // getClass forces a NullPointerException for a null value before anything is written.
        info.getClass();
        s2e desc = descriptor;
        l5i composite = encoder.b(desc);
        composite.T(desc, 0, info.userId);
        composite.T(desc, 1, info.roomId);
        composite.T(desc, 2, info.title);
        composite.T(desc, 3, info.nickname);
        composite.R(desc, 4, NullableBooleanSerializer.INSTANCE, info.isPrivate);
        composite.U(desc);
    }
}
