/*
 * Converts guardian records to and from a seven-element structure with a fixed index per field.
 * The static descriptor names the fields in order 0 to 6, b() gives one element serializer per
 * index, and deserialize and serialize both walk those same indices, so all three must change
 * together.
 */
package unnamed;

public final class NetworkGuardianDataSerializer implements c76 {
    public static final NetworkGuardianDataSerializer INSTANCE;
    private static final s2e descriptor;

    static {
        NetworkGuardianDataSerializer NetworkGuardianDataSerializer = new NetworkGuardianDataSerializer();
        INSTANCE = NetworkGuardianDataSerializer;
        // The count 7 must equal the number of k calls below and the indices 0 to 6 used in
        // deserialize and serialize.
        wxb b = new wxb("com.pk.data.network.response.NetworkGuardianData", NetworkGuardianDataSerializer, 7);
        b.k("user_id", false);
        b.k("avatar", false);
        b.k("nickname", false);
        b.k("protect_level", false);
        b.k("protect_value", false);
        b.k("start_time", false);
        b.k("end_time", false);
        descriptor = b;
    }

    @Override
    public final KSerializer2[] b() {
        i1f serializer = i1f.a;
        yi7 intSerializer = yi7.a;
        // Array position equals element index: three string serializers, two int serializers for
        // protect_level and protect_value, then two more strings.
        return new KSerializer2[]{BuiltinSerializers.L(serializer),
                BuiltinSerializers.L(serializer), BuiltinSerializers.L(serializer),
                BuiltinSerializers.L(intSerializer), BuiltinSerializers.L(intSerializer),
                BuiltinSerializers.L(serializer), BuiltinSerializers.L(serializer)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        s2e serialDescriptor = descriptor;
        wr2 compositeDecoder = decoder.b(serialDescriptor);
        // Bit n is set once index n is read; reading only user_id and protect_level gives 1 | 8 =
        // 9, which is handed to the GuardianData2 constructor.
        int readMask = 0;
        int reading = 1;
        String userId = null;
        String avatar = null;
        String nickname = null;
        Integer protectLevel = null;
        Integer protectValue = null;
        String startTime = null;
        String endTime = null;
        // Indices may arrive in any order or repeat; a repeated index overwrites the earlier
        // local, which is also passed back as the previous value.
        while (reading != 0) {
            int decodeElementIndex = compositeDecoder.g(serialDescriptor);
            switch (decodeElementIndex) {
                // An index of -1 ends the loop, the only way to reach the finishing call below.
                case -1:
                    reading = 0;
                    break;
                case 0:
                    userId = (String) compositeDecoder.t(serialDescriptor, 0, i1f.a, userId);
                    readMask |= 1;
                    break;
                case 1:
                    avatar = (String) compositeDecoder.t(serialDescriptor, 1, i1f.a, avatar);
                    readMask |= 2;
                    break;
                case 2:
                    nickname = (String) compositeDecoder.t(serialDescriptor, 2, i1f.a, nickname);
                    readMask |= 4;
                    break;
                case 3:
                    protectLevel = (Integer) compositeDecoder.t(serialDescriptor, 3, yi7.a, protectLevel);
                    readMask |= 8;
                    break;
                case 4:
                    protectValue = (Integer) compositeDecoder.t(serialDescriptor, 4, yi7.a, protectValue);
                    readMask |= 16;
                    break;
                case 5:
                    startTime = (String) compositeDecoder.t(serialDescriptor, 5, i1f.a, startTime);
                    readMask |= 32;
                    break;
                case 6:
                    endTime = (String) compositeDecoder.t(serialDescriptor, 6, i1f.a, endTime);
                    readMask |= 64;
                    break;
                // An index outside 0 to 6 is passed to zld.c, and deserialize returns null if that
                // call returns normally.
                default:
                    zld.c(decodeElementIndex);
                    return null;
            }
        }
        compositeDecoder.n(serialDescriptor);
        // Fields never read stay null and their bits stay clear in the mask.
        return new GuardianData2(readMask, userId, avatar, nickname, protectLevel, protectValue, startTime, endTime);
    }

    @Override
    public final s2e getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(km4 encoder, Object obj) {
        GuardianData2 dataEntity = (GuardianData2) obj;
        s2e serialDescriptor = descriptor;
        l5i compositeEncoder = encoder.b(serialDescriptor);
        i1f serializer = i1f.a;
        // Every field is written at its index in descriptor order, including null values, before U
        // closes the structure.
        compositeEncoder.R(serialDescriptor, 0, serializer, dataEntity.userId);
        compositeEncoder.R(serialDescriptor, 1, serializer, dataEntity.avatar);
        compositeEncoder.R(serialDescriptor, 2, serializer, dataEntity.nickname);
        yi7 intSerializer = yi7.a;
        compositeEncoder.R(serialDescriptor, 3, intSerializer, dataEntity.protectLevel);
        compositeEncoder.R(serialDescriptor, 4, intSerializer, dataEntity.protectValue);
        compositeEncoder.R(serialDescriptor, 5, serializer, dataEntity.startTime);
        compositeEncoder.R(serialDescriptor, 6, serializer, dataEntity.endTime);
        compositeEncoder.U(serialDescriptor);
    }
}
