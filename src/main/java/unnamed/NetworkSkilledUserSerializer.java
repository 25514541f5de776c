/*
 * Converts NetworkSkilledUser to and from eleven named elements, user_id through
 * is_today_birthday, described by one shared descriptor. The element index binds the whole class:
 * the k calls, the array from b, the cases in deserialize and the writes in serialize must use the
 * same index for each element. deserialize accepts elements in whatever order the decoder reports
 * them and records which ones it saw in a bit mask passed to the constructor. serialize always
 * writes all eleven in index order.
 */
package unnamed;

import com.pk.data.network.response.NetworkUserSkillData;
import com.pk.data.serialize.NetworkOnlineStatus;
import com.pk.data.serialize.NetworkOnlineStatusSerializer;
import com.pk.data.serialize.NullableBooleanSerializer;

public final class NetworkSkilledUserSerializer implements c76 {
    /**
     * Created first in the static block because the descriptor is built with this instance.
     */
    public static final NetworkSkilledUserSerializer INSTANCE;

    private static final s2e descriptor;

    static {
        NetworkSkilledUserSerializer serializer = new NetworkSkilledUserSerializer();
        INSTANCE = serializer;

        // The count of eleven matches the number of k calls below and the array length in b.
        wxb pluginDesc = new wxb("com.pk.data.network.response.NetworkSkilledUser", serializer, 11);
        pluginDesc.k("user_id", false);
        pluginDesc.k("nickname", false);
        pluginDesc.k("avatar", false);
        pluginDesc.k("online", false);
        pluginDesc.k("instant_order_switch", false);
        pluginDesc.k("tag", false);
        pluginDesc.k("user_skill", false);
        pluginDesc.k("labels", false);
        pluginDesc.k("is_follow", false);
        pluginDesc.k("title", false);
        pluginDesc.k("is_today_birthday", false);
        descriptor = pluginDesc;
    }

    @Override
    public final sw7[] b() {
        // Element 3 alone gets NetworkOnlineStatusSerializer directly, and deserialize and
        // serialize use o and S for it; every other element goes through cs1.L and uses t and R.
        i1f stringSerializer = i1f.a;
        NullableBooleanSerializer booleanSerializer = NullableBooleanSerializer.INSTANCE;

        return new sw7[]{
            cs1.L(stringSerializer), // 0
            cs1.L(stringSerializer), // 1
            cs1.L(stringSerializer), // 2
            NetworkOnlineStatusSerializer.INSTANCE, // 3
            cs1.L(booleanSerializer), // 4
            cs1.L(stringSerializer), // 5
            cs1.L(NetworkUserSkillDataSerializer.INSTANCE), // 6
            cs1.L(NetworkPlayerSkillLabelSerializer.INSTANCE), // 7
            cs1.L(booleanSerializer), // 8
            cs1.L(stringSerializer), // 9
            cs1.L(booleanSerializer)  // 10
        };
    }

    @Override
    public final Object deserialize(ck3 decoder) {
        s2e desc = descriptor;
        wr2 compositeDecoder = decoder.b(desc);

        // An element absent from the input reaches the constructor as null; the mask tells which
        // ones were actually read.
        NetworkOnlineStatus online = null;
        NetworkPlayerSkillLabel labels = null;
        String userId = null;
        String nickname = null;
        String avatar = null;
        Boolean instantOrderSwitch = null;
        String tag = null;
        NetworkUserSkillData userSkill = null;
        Boolean followed = null;
        String title = null;
        Boolean todayBirthday = null;
        boolean reading = true;
        // Bit i is set when element i is read; input holding only user_id and online gives 1 | 8 =
        // 9.
        int mask = 0;

        while (reading) {
            // Returns the next element index, or -1 to end the loop.
            int index = compositeDecoder.g(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed back in as the last argument, so a repeated
                    // index receives what was read before.
                    userId = (String) compositeDecoder.t(desc, 0, i1f.a, userId);
                    mask |= 1;
                    continue;
                case 1:
                    nickname = (String) compositeDecoder.t(desc, 1, i1f.a, nickname);
                    mask |= 2;
                    continue;
                case 2:
                    avatar = (String) compositeDecoder.t(desc, 2, i1f.a, avatar);
                    mask |= 4;
                    continue;
                case 3:
                    online = (NetworkOnlineStatus) compositeDecoder
                        .o(desc, 3, NetworkOnlineStatusSerializer.INSTANCE, online);
                    mask |= 8;
                    continue;
                case 4:
                    instantOrderSwitch = (Boolean) compositeDecoder.t(desc, 4, NullableBooleanSerializer.INSTANCE, instantOrderSwitch);
                    mask |= 16;
                    continue;
                case 5:
                    tag = (String) compositeDecoder.t(desc, 5, i1f.a, tag);
                    mask |= 32;
                    continue;
                case 6:
                    userSkill = (NetworkUserSkillData) compositeDecoder.t(desc, 6, NetworkUserSkillDataSerializer.INSTANCE, userSkill);
                    mask |= 64;
                    continue;
                case 7:
                    labels = (NetworkPlayerSkillLabel) compositeDecoder.t(desc, 7, NetworkPlayerSkillLabelSerializer.INSTANCE, labels);
                    mask |= 128;
                    continue;
                case 8:
                    followed = (Boolean) compositeDecoder.t(desc, 8, NullableBooleanSerializer.INSTANCE, followed);
                    mask |= 256;
                    continue;
                case 9:
                    title = (String) compositeDecoder.t(desc, 9, i1f.a, title);
                    mask |= 512;
                    continue;
                case 10:
                    todayBirthday = (Boolean) compositeDecoder.t(desc, 10, NullableBooleanSerializer.INSTANCE, todayBirthday);
                    mask |= 1024;
                    continue;
                default:
                    // Any index outside 0 to 10 goes to zld.c, and no object is built.
                    zld.c(index);
                    return null;
            }
        }

        // Reached only when the loop ends normally; the early return above skips it.
        compositeDecoder.n(desc);
        return new NetworkSkilledUser(mask, userId, nickname, avatar, online, instantOrderSwitch, tag, userSkill, labels, followed, title, todayBirthday);
    }

    @Override
    public final s2e getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(km4 encoder, Object obj) {
        NetworkSkilledUser networkSkilledUser = (NetworkSkilledUser) obj;
        // Throws NullPointerException for a null obj before any encoding starts.
        networkSkilledUser.getClass();

        s2e desc = descriptor;
        l5i composite = encoder.b(desc);
        i1f stringSerializer = i1f.a;

        composite.R(desc, 0, stringSerializer, networkSkilledUser.id);
        composite.R(desc, 1, stringSerializer, networkSkilledUser.nickname);
        composite.R(desc, 2, stringSerializer, networkSkilledUser.avatar);
        composite.S(desc, 3, NetworkOnlineStatusSerializer.INSTANCE, networkSkilledUser.online);
        NullableBooleanSerializer nullableBooleanSerializer = NullableBooleanSerializer.INSTANCE;
        // Element 4, instant_order_switch, is written from fastReply, and element 9, title, is
        // written from hashtag below.
        composite.R(desc, 4, nullableBooleanSerializer, networkSkilledUser.fastReply);
        composite.R(desc, 5, stringSerializer, networkSkilledUser.tag);
        composite.R(desc, 6, NetworkUserSkillDataSerializer.INSTANCE, networkSkilledUser.userSkill);
        composite.R(desc, 7, NetworkPlayerSkillLabelSerializer.INSTANCE, networkSkilledUser.labels);
        composite.R(desc, 8, nullableBooleanSerializer, networkSkilledUser.followed);
        composite.R(desc, 9, stringSerializer, networkSkilledUser.hashtag);
        composite.R(desc, 10, nullableBooleanSerializer, networkSkilledUser.isTodayBirthday);

        // Closes the structure opened by encoder.b.
        composite.U(desc);
    }
}
