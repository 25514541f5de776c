/*
 * Converts gift-wall sender records between encoded form and UserInfo objects through a fixed
 * five-element descriptor: avatar, user_id, nickname, send_count and send_time, at indices 0 to 4.
 * The names registered in the static block, the serializer array from b() and the index constants
 * in deserialize and serialize must all keep that same order. Deserializing accepts fields in
 * whatever order the decoder yields them and records which ones arrived in a bit mask that is
 * handed to UserInfo.
 */
package unnamed;

import com.pk.data.serialize.DateTimeSerializer;

import java.time.LocalDateTime;

public final class NetworkGiftWallSenderDataSerializer implements c76 {
    public static final NetworkGiftWallSenderDataSerializer INSTANCE = new NetworkGiftWallSenderDataSerializer();

    private static final s2e descriptor;

    static {
        NetworkGiftWallSenderDataSerializer networkGiftWallSenderDataSerializer = INSTANCE;
        // The 5 passed here matches the five names registered below.
        wxb pluginGeneratedSerialDescriptor = new wxb(
                "com.pk.data.network.response.NetworkGiftWallSenderData", networkGiftWallSenderDataSerializer, 5);
        pluginGeneratedSerialDescriptor.k("avatar", false);
        pluginGeneratedSerialDescriptor.k("user_id", false);
        pluginGeneratedSerialDescriptor.k("nickname", false);
        pluginGeneratedSerialDescriptor.k("send_count", false);
        pluginGeneratedSerialDescriptor.k("send_time", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final sw7[] b() {
        i1f stringSerializer = i1f.a;
        // Element serializers are listed in index order: three strings, then the send_count
        // serializer, then DateTimeSerializer for send_time.
        return new sw7[]{
                cs1.L(stringSerializer),
                cs1.L(stringSerializer),
                cs1.L(stringSerializer),
                cs1.L(yi7.a),
                cs1.L(DateTimeSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        s2e serialDescriptor = descriptor;
        wr2 composite = decoder.b(serialDescriptor);
        String avatar = null;
        String userId = null;
        String nickname = null;
        Integer sendCount = null;
        // Bit mask of the elements that were read.
        int i = 0;
        boolean reading = true;
        LocalDateTime sendTime = null;
        // Each pass handles one index from the decoder, and -1 ends the loop. Each recognised
        // index sets bit 1 << index, so reading only avatar and send_time leaves the mask at 1 |
        // 16 = 17.
        while (reading) {
            int index = composite.g(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                avatar = (String) composite.t(serialDescriptor, 0, i1f.a, avatar);
                i |= 1;
            } else if (index == 1) {
                userId = (String) composite.t(serialDescriptor, 1, i1f.a, userId);
                i |= 2;
            } else if (index == 2) {
                nickname = (String) composite.t(serialDescriptor, 2, i1f.a, nickname);
                i |= 4;
            } else if (index == 3) {
                sendCount = (Integer) composite.t(serialDescriptor, 3, yi7.a, sendCount);
                i |= 8;
            } else {
                // Any index above 4 or below -1 ends up here. After ErrorUtils.unknownIndex the
                // method returns null and never reaches the composite.n call below.
                if (index != 4) {
                    ErrorUtils.unknownIndex(index);
                    return null;
                }
                sendTime = (LocalDateTime) composite.t(serialDescriptor, 4, DateTimeSerializer.INSTANCE,
                        sendTime);
                i |= 16;
            }
        }
        composite.n(serialDescriptor);
        // Fields that were never read stay null, and their bits stay clear in the mask passed as
        // the first UserInfo argument.
        return new UserInfo(i, avatar, userId, nickname, sendCount, sendTime);
    }

    @Override
    public final s2e getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(km4 encoder, Object o) {
        // Any object that is not a UserInfo fails this cast with ClassCastException.
        UserInfo value = (UserInfo) o;
        s2e serialDescriptor = descriptor;
        l5i composite = encoder.b(serialDescriptor);
        i1f stringSerializer = i1f.a;
        composite.R(serialDescriptor, 0, stringSerializer, value.avatar);
        composite.R(serialDescriptor, 1, stringSerializer, value.userId);
        composite.R(serialDescriptor, 2, stringSerializer, value.nickname);
        composite.R(serialDescriptor, 3, yi7.a, value.sendCount);
        composite.R(serialDescriptor, 4, DateTimeSerializer.INSTANCE, value.sendTime);
        composite.U(serialDescriptor);
    }
}
