/*
 * Converts an UploadField to and from seven required string elements. Their names, including the
 * X-Amz ones and the capitalised Policy, are the exact keys used in the encoded form. The static
 * block creates the shared instance and its descriptor. deserialize loops over elements in decoder
 * order and records which were seen in a bit mask, and serialize writes the seven fields back in
 * index order.
 */
package unnamed;

public final class UploadFieldSerializer implements c76 {
    public static final UploadFieldSerializer INSTANCE;
    private static final s2e descriptor;

    static {
        UploadFieldSerializer uploadFieldSerializer = new UploadFieldSerializer();
        INSTANCE = uploadFieldSerializer;
        // The 7 must equal the number of k registrations below. Their order defines indices 0 to
        // 6, which both directions use.
        wxb descriptorBuilder = new wxb("com.pk.data.network.response.UploadField", uploadFieldSerializer, 7);
        descriptorBuilder.k("key", false);
        descriptorBuilder.k("bucket", false);
        descriptorBuilder.k("X-Amz-Algorithm", false);
        descriptorBuilder.k("X-Amz-Credential", false);
        descriptorBuilder.k("X-Amz-Date", false);
        descriptorBuilder.k("Policy", false);
        descriptorBuilder.k("X-Amz-Signature", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer2[] b() {
        i1f stringSerializer = i1f.a;
        // One string serializer per element, in the same index order.
        return new KSerializer2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        s2e serialDescriptor = descriptor;
        wr2 decoder = valueDecoder.b(serialDescriptor);
        boolean z = true;
        // Bit mask of seen elements, where index n sets bit 1 << n. All seven present gives 127,
        // and a payload missing only Policy gives 95. The mask is the first UploadField
        // constructor argument.
        int i2 = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        while (z) {
            int decodeElementIndex = decoder.g(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 ends the loop, because continue goes back to the while test, which now finds
                // z false.
                case -1:
                    z = false;
                    continue;
                case 0:
                    str = decoder.k(serialDescriptor, 0);
                    i2 |= 1;
                    continue;
                case 1:
                    str2 = decoder.k(serialDescriptor, 1);
                    i2 |= 2;
                    continue;
                case 2:
                    str3 = decoder.k(serialDescriptor, 2);
                    i2 |= 4;
                    continue;
                case 3:
                    str4 = decoder.k(serialDescriptor, 3);
                    i2 |= 8;
                    continue;
                case 4:
                    str5 = decoder.k(serialDescriptor, 4);
                    i2 |= 16;
                    continue;
                case 5:
                    str6 = decoder.k(serialDescriptor, 5);
                    i2 |= 32;
                    continue;
                case 6:
                    str7 = decoder.k(serialDescriptor, 6);
                    i2 |= 64;
                    continue;
                // An index outside -1 to 6 goes to zld.c, and the method returns null instead of
                // an UploadField.
                default:
                    zld.c(decodeElementIndex);
                    return null;
            }
        }
        decoder.n(serialDescriptor);
        return new UploadField(i2, str, str2, str3, str4, str5, str6, str7);
    }

    @Override
    public final s2e getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(km4 encoder, Object obj) {
        UploadField uploadField = (UploadField) obj;
        // getClass throws NullPointerException on a null value before anything is written.
        uploadField.getClass();
        s2e serialDescriptor = descriptor;
        l5i output = encoder.b(serialDescriptor);
        output.T(serialDescriptor, 0, uploadField.key);
        output.T(serialDescriptor, 1, uploadField.bucket);
        output.T(serialDescriptor, 2, uploadField.algorithm);
        output.T(serialDescriptor, 3, uploadField.credential);
        output.T(serialDescriptor, 4, uploadField.amzDate);
        output.T(serialDescriptor, 5, uploadField.policy);
        output.T(serialDescriptor, 6, uploadField.signature);
        output.U(serialDescriptor);
    }
}
