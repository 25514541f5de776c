/*
 * Converts VoiceRoomManagerActionRequest to and from two named fields through a descriptor built
 * once in a static block. serialize writes roomId at index 0 and userId at index 1. deserialize
 * reads indices back, tracking in a bitmask which fields were seen.
 */
package unnamed;

public final class VoiceRoomManagerActionRequestSerializer implements c76 {
    public static final VoiceRoomManagerActionRequestSerializer INSTANCE = new VoiceRoomManagerActionRequestSerializer();
    private static final s2e descriptor;

    static {
        // Field indices follow declaration order: room_id is 0 and supervisor_user_id is 1.
        wxb generatedserialdescriptor = new wxb(
                "com.pk.data.network.request.VoiceRoomManagerActionRequest", INSTANCE, 2);
        generatedserialdescriptor.k("room_id", false);
        generatedserialdescriptor.k("supervisor_user_id", false);
        descriptor = generatedserialdescriptor;
    }

    @Override
    public final sw7[] b() {
        i1f stringserializer = i1f.a;
        // Child serializers are listed in index order; only index 0 is wrapped by cs1.L.
        return new sw7[]{
                cs1.L(stringserializer), stringserializer
        };
    }

    @Override
    public final Object deserialize(ck3 decoder) {
        s2e serialdescriptor = descriptor;
        wr2 compositedecoder = decoder.b(serialdescriptor);
        boolean flag = true;
        int i = 0;
        String s = null;
        String s1 = null;
        // Reads field indices until -1 marks the end. room_id sets bit 1 and supervisor_user_id
        // sets bit 2, so both present gives a mask of 3.
        while (flag) {
            int j = compositedecoder.g(serialdescriptor);
            if (j != -1) {
                if (j != 0) {
                    if (j == 1) {
                        s1 = compositedecoder.k(serialdescriptor, 1);
                        i |= 2;
                    } else {
                        // An index outside 0 and 1 goes to zld.c, and decoding returns null.
                        zld.c(j);
                        return null;
                    }
                } else {
                    s = (String) compositedecoder.t(
                            serialdescriptor, 0, i1f.a, s);
                    i |= 1;
                }
            } else {
                flag = false;
            }
        }
        compositedecoder.n(serialdescriptor);
        // The mask goes to the constructor alongside both values, either of which stays null if
        // its field never arrived.
        return new VoiceRoomManagerActionRequest(i, s, s1);
    }

    @Override
    public final s2e getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(km4 encoder, Object value) {
        VoiceRoomManagerActionRequest voiceroommanageractionrequest = (VoiceRoomManagerActionRequest) value;
        voiceroommanageractionrequest.getClass();
        s2e serialdescriptor = descriptor;
        l5i compositeEncoder = encoder.b(serialdescriptor);
        compositeEncoder.R(
                serialdescriptor, 0, i1f.a, voiceroommanageractionrequest.roomId);
        // userId is written into the supervisor_user_id slot at index 1.
        compositeEncoder.T(serialdescriptor, 1, voiceroommanageractionrequest.userId);
        compositeEncoder.U(serialdescriptor);
    }
}
