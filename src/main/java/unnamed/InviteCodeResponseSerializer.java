/*
 * Reads and writes the invite-code response as three ordered elements: the invited user's nickname
 * and username as strings, and a coupon handled by CouponDataSerializer. The static descriptor is
 * shared by deserialize and serialize, so element indices 0, 1 and 2 must agree across the
 * descriptor, b, deserialize and serialize.
 */
package unnamed;

import com.pk.data.network.response.CouponData;

public final class InviteCodeResponseSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;

    public static final InviteCodeResponseSerializer INSTANCE = new InviteCodeResponseSerializer();

    static {
        // The element count 3 must equal the number of k calls below, and each k registers one
        // element name in index order.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.InviteCodeResponse", INSTANCE, 3);
        serialDescriptor.k("invited_user_nickname", false);
        serialDescriptor.k("invited_user_username", false);
        serialDescriptor.k("coupon", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer2[] b() {
        // Child serializers are listed in element index order, and the coupon entry is wrapped by
        // BuiltinSerializers.L rather than used directly.
        return new KSerializer2[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializers.L(CouponDataSerializer.instance)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder wr = decoder.b(serialDescriptor);
        int reading = 1;
        // Bit mask of the elements actually read: bit 0 is nickname, bit 1 is username and bit 2
        // is coupon. A full input yields 7, and an input with no username yields 5.
        int seen = 0;
        String nickname = null;
        String username = null;
        CouponData coupon = null;
        while (reading != 0) {
            // Elements may arrive in any order, and the loop ends only when the decoder returns
            // -1.
            int elementIndex = wr.g(serialDescriptor);
            if (elementIndex == -1) {
                reading = 0;
            } else if (elementIndex == 0) {
                nickname = wr.k(serialDescriptor, 0);
                seen |= 1;
            } else if (elementIndex == 1) {
                username = wr.k(serialDescriptor, 1);
                seen |= 2;
            } else if (elementIndex == 2) {
                coupon = (CouponData) wr.t(serialDescriptor, 2, CouponDataSerializer.instance, coupon);
                seen |= 4;
            } else {
                // An index outside 0..2 is passed to ErrorUtils.throwUnknownIndex before anything
                // is built.
                ErrorUtils.throwUnknownIndex(elementIndex);
                return null;
            }
        }
        wr.n(serialDescriptor);
        // The mask is passed along with the values, and any element that was never read is passed
        // as null.
        return new InviteCodeResponse(seen, nickname, username, coupon);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        InviteCodeResponse response = (InviteCodeResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.b(serialDescriptor);
        output.T(serialDescriptor, 0, response.invitedUserNickname);
        output.T(serialDescriptor, 1, response.invitedUserUsername);
        output.R(serialDescriptor, 2, CouponDataSerializer.instance, response.coupon);
        output.U(serialDescriptor);
    }
}
