/*
 * kotlinx.serialization serializer for NetworkMyNobleTrialInvitationInfo, mapping its three
 * nullable fields to the keys level_name, remaining_trial_invite_amount and trial_invite_amount.
 * The descriptor is built once in the static block and shared by deserialize, serialize and
 * getDescriptor. Its element order 0, 1, 2 must match the indices both methods use and the order
 * of childSerializers.
 */
package unnamed;

public final class NetworkMyNobleTrialInvitationInfoSerializer
        implements GeneratedSerializer {

    public static final NetworkMyNobleTrialInvitationInfoSerializer INSTANCE = new NetworkMyNobleTrialInvitationInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor g = new PluginGeneratedSerialDescriptor(
                "com.pk.data.network.response.noble.NetworkMyNobleTrialInvitationInfo", INSTANCE, 3);
        g.addElement("level_name", false);
        g.addElement("remaining_trial_invite_amount", false);
        g.addElement("trial_invite_amount", false);
        descriptor = g;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                SerializerUtils.nullable(StringSerializer.INSTANCE),
                SerializerUtils.nullable(IntSerializer.INSTANCE),
                SerializerUtils.nullable(IntSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.b(desc);
        // bits records which elements were read, using 1, 2 and 4 for indices 0, 1 and 2, and is
        // passed to the constructor; input holding only level_name and trial_invite_amount gives 1
        // | 4 = 5.
        int bits = 0;
        int idx;
        String name = null;
        Integer remain = null;
        Integer invite = null;
        boolean loop = true;
        while (loop) {
            idx = dec.g(desc);
            // An index of -1 ends the loop; fields may arrive in any order, and missing ones stay
            // null.
            if (idx == -1) {
                loop = false;
                continue;
            }
            if (idx != 0) {
                if (idx != 1) {
                    if (idx == 2) {
                        invite = (Integer) dec.t(desc, 2, IntSerializer.INSTANCE, invite);
                        bits |= 4;
                        continue;
                    }
                    // Any index outside 0 to 2 is rejected here.
                    SerializationErrors.throwUnknownField(idx);
                    return null;
                } else {
                    remain = (Integer) dec.t(desc, 1, IntSerializer.INSTANCE, remain);
                    bits |= 2;
                    continue;
                }
            } else {
                name = (String) dec.t(desc, 0, StringSerializer.INSTANCE, name);
                bits |= 1;
            }
        }
        dec.n(desc);
        return new NetworkMyNobleTrialInvitationInfo(bits, name, remain, invite);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NetworkMyNobleTrialInvitationInfo value = (NetworkMyNobleTrialInvitationInfo) obj;
        value.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.b(desc);
        // All three fields are passed to the encoder in index order, whether null or not.
        enc.R(desc, 0, StringSerializer.INSTANCE, value.levelName);
        enc.R(desc, 1, IntSerializer.INSTANCE, value.remainingTrialInviteAmount);
        enc.R(desc, 2, IntSerializer.INSTANCE, value.trialInviteAmount);
        enc.U(desc);
    }
}
