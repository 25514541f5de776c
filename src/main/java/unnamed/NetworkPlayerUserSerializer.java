/*
 * Converts NetworkPlayerUser to and from an encoded form through a seven-element descriptor whose
 * element names are the wire keys. b() supplies the element serializers in index order.
 * deserialize reads elements by index into locals and records in a bit mask which ones appeared.
 * serialize writes all seven back in the same order. The descriptor, b(), deserialize and
 * serialize must agree on indices 0 to 6, so adding a field means changing all four.
 */
package unnamed;

import com.pk.data.serialize.NetworkOnlineStatus;
import com.pk.data.serialize.NetworkOnlineStatusSerializer;
import com.pk.data.serialize.NullableBooleanSerializer;

public final class NetworkPlayerUserSerializer implements c76 {
    public static final NetworkPlayerUserSerializer INSTANCE = new NetworkPlayerUserSerializer();
    /**
     * Built once in the static block and shared by getDescriptor, deserialize and serialize.
     */
    private static final s2e descriptor;

    static {
        // Each k call registers the next element index under its wire key. All seven here pass
        // false, and serialize writes every element without any presence check.
        wxb generatedDescriptor = new wxb(
            "com.pk.data.network.response.NetworkPlayerUser",
            INSTANCE,
            7
        );
        generatedDescriptor.k("user_id", false);
        generatedDescriptor.k("nickname", false);
        generatedDescriptor.k("avatar", false);
        generatedDescriptor.k("signature", false);
        generatedDescriptor.k("instant_order_switch", false);
        generatedDescriptor.k("online", false);
        generatedDescriptor.k("is_today_birthday", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final sw7[] b() {
        i1f stringSerializer = i1f.a;
        sw7 idSerializer = cs1.L(stringSerializer);
        sw7 nameSerializer = cs1.L(stringSerializer);
        sw7 avatarSerializer = cs1.L(stringSerializer);
        sw7 signatureSerializer = cs1.L(stringSerializer);
        NullableBooleanSerializer booleanSerializer = NullableBooleanSerializer.INSTANCE;
        sw7 fastReplySerializer = cs1.L(booleanSerializer);
        sw7 birthdaySerializer = cs1.L(booleanSerializer);
        return new sw7[]{
            idSerializer,
            nameSerializer,
            avatarSerializer,
            signatureSerializer,
            fastReplySerializer,
            NetworkOnlineStatusSerializer.INSTANCE,
            birthdaySerializer
        };
    }

    @Override
    public final Object deserialize(ck3 decoder) {
        s2e desc = descriptor;
        wr2 input = decoder.b(desc);
        // The loop keeps reading while reading is nonzero and stops once g returns -1. mask gains
        // bit 1 << index for each element read. For example, input with only user_id and online
        // gives 1 | 32 = 33, which is passed to the constructor.
        int reading = 1;
        int mask = 0;
        Object id = null;
        Object name = null;
        Object avatar = null;
        Object signature = null;
        Object fastReply = null;
        Object onlineStatus = null;
        Object isTodayBirthday = null;

        while (reading != 0) {
            int index = input.g(desc);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // t receives the value read so far, so if an element repeats, the earlier
                    // value is handed back in.
                    id = input.t(desc, 0, i1f.a, id);
                    mask |= 1;
                    break;
                case 1:
                    name = input.t(desc, 1, i1f.a, name);
                    mask |= 2;
                    break;
                case 2:
                    avatar = input.t(desc, 2, i1f.a, avatar);
                    mask |= 4;
                    break;
                case 3:
                    signature = input.t(desc, 3, i1f.a, signature);
                    mask |= 8;
                    break;
                case 4:
                    fastReply = input.t(desc, 4, NullableBooleanSerializer.INSTANCE, fastReply);
                    mask |= 16;
                    break;
                case 5:
                    // Online status is read with o rather than t, mirroring serialize's use of S
                    // instead of R for this element.
                    onlineStatus = input.o(desc, 5, NetworkOnlineStatusSerializer.INSTANCE, onlineStatus);
                    mask |= 32;
                    break;
                case 6:
                    isTodayBirthday = input.t(desc, 6, NullableBooleanSerializer.INSTANCE, isTodayBirthday);
                    mask |= 64;
                    break;
                default:
                    // An index outside 0 to 6 goes to zld.c, and null is returned without reaching
                    // n.
                    zld.c(index);
                    return null;
            }
        }

        // Ends decoding of the structure; this is reached only after g has returned -1.
        input.n(desc);
        return new NetworkPlayerUser(
            mask,
            (String) id,
            (String) name,
            (String) avatar,
            (String) signature,
            (Boolean) fastReply,
            (NetworkOnlineStatus) onlineStatus,
            (Boolean) isTodayBirthday
        );
    }

    @Override
    public final s2e getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(km4 encoder, Object object) {
        NetworkPlayerUser value = (NetworkPlayerUser) object;
        // Throws NullPointerException for a null object before any output is opened.
        value.getClass();
        s2e desc = descriptor;
        l5i output = encoder.b(desc);
        i1f stringSerializer = i1f.a;
        // Every element is written at its descriptor index, whatever its value; null fields are
        // handed to the element serializer rather than skipped.
        output.R(desc, 0, stringSerializer, value.id);
        output.R(desc, 1, stringSerializer, value.name);
        output.R(desc, 2, stringSerializer, value.avatar);
        output.R(desc, 3, stringSerializer, value.signature);
        NullableBooleanSerializer booleanSerializer = NullableBooleanSerializer.INSTANCE;
        output.R(desc, 4, booleanSerializer, value.fastReply);
        output.S(desc, 5, NetworkOnlineStatusSerializer.INSTANCE, value.onlineStatus);
        output.R(desc, 6, booleanSerializer, value.isTodayBirthday);
        // Closes the structure opened by encoder.b and must come after the last element.
        output.U(desc);
    }
}
