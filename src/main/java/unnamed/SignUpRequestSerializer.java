/*
 * Converts SignUpRequest to and from an encoded form through a seven-element descriptor. email,
 * country, phone and invite_user_id are registered with true and use cs1.L-wrapped serializers;
 * they are read with t and written with R only when present or when h0 returns true. verify_code,
 * username and password are registered with false and use the plain string serializer; they are
 * read with k and written with T every time. deserialize passes a bit mask of the elements it saw
 * to the SignUpRequest constructor.
 */
package unnamed;

public final class SignUpRequestSerializer implements c76 {
    public static final SignUpRequestSerializer INSTANCE;
    private static final s2e descriptor;

    static {
        // The descriptor receives the same object that becomes INSTANCE.
        SignUpRequestSerializer instance = new SignUpRequestSerializer();
        INSTANCE = instance;
        wxb generatedDescriptor = new wxb("com.pk.data.network.request.SignUpRequest", instance, 7);
        generatedDescriptor.k("email", true);
        generatedDescriptor.k("country", true);
        generatedDescriptor.k("phone", true);
        generatedDescriptor.k("verify_code", false);
        generatedDescriptor.k("username", false);
        generatedDescriptor.k("password", false);
        generatedDescriptor.k("invite_user_id", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final sw7[] b() {
        i1f stringSerializer = i1f.a;
        // The order must match the descriptor: indices 0 to 2 and 6 are wrapped by cs1.L, and
        // indices 3 to 5 use the bare string serializer.
        return new sw7[]{cs1.L(stringSerializer), cs1.L(stringSerializer), cs1.L(stringSerializer), stringSerializer, stringSerializer, stringSerializer, cs1.L(stringSerializer)};
    }

    @Override
    public final Object deserialize(ck3 decoder) {
        s2e desc = descriptor;
        wr2 input = decoder.b(desc);
        int reading = 1;
        // Bits by index are email 1, country 2, phone 4, verify_code 8, username 16, password 32
        // and invite_user_id 64. For example, input carrying only verify_code, username and
        // password yields 8 | 16 | 32 = 56.
        int mask = 0;
        Object email = null;
        Object country = null;
        Object phone = null;
        Object verifyCode = null;
        Object username = null;
        Object password = null;
        Object inviteUserId = null;

        while (reading != 0) {
            int index = input.g(desc);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    email = input.t(desc, 0, i1f.a, email);
                    mask |= 1;
                    break;
                case 1:
                    country = input.t(desc, 1, i1f.a, country);
                    mask |= 2;
                    break;
                case 2:
                    phone = input.t(desc, 2, i1f.a, phone);
                    mask |= 4;
                    break;
                case 3:
                    // The required strings are read with k, which takes no previous value, unlike
                    // t for the optional ones.
                    verifyCode = input.k(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    username = input.k(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    password = input.k(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    inviteUserId = input.t(desc, 6, i1f.a, inviteUserId);
                    mask |= 64;
                    break;
                default:
                    // An unknown index goes to zld.c, and null is returned without reaching n.
                    zld.c(index);
                    return null;
            }
        }

        input.n(desc);
        return new SignUpRequest(mask, (String) email, (String) country, (String) phone, (String) verifyCode, (String) username, (String) password, (String) inviteUserId);
    }

    @Override
    public final s2e getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(km4 encoder, Object object) {
        SignUpRequest value = (SignUpRequest) object;
        // Throws NullPointerException for a null object before any output is opened.
        value.getClass();
        String phone = value.phone;
        String country = value.country;
        String email = value.email;
        s2e desc = descriptor;
        l5i output = encoder.b(desc);
        // Optional fields are written only when set or when defaults must be encoded
        if (output.h0(desc) || email != null) {
            output.R(desc, 0, i1f.a, email);
        }

        if (output.h0(desc) || country != null) {
            output.R(desc, 1, i1f.a, country);
        }

        if (output.h0(desc) || phone != null) {
            output.R(desc, 2, i1f.a, phone);
        }

        String verifyCode = value.verifyCode;
        String inviteUserId = value.inviteUserId;
        // These three are written with T whatever their values, with no h0 or null check.
        output.T(desc, 3, verifyCode);
        output.T(desc, 4, value.username);
        output.T(desc, 5, value.password);
        if (output.h0(desc) || inviteUserId != null) {
            output.R(desc, 6, i1f.a, inviteUserId);
        }

        // Closes the structure opened by encoder.b after the last element.
        output.U(desc);
    }
}
