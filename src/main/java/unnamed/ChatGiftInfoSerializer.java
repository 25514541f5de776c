/*
 * Converts a ProductInfo to and from three required elements, id, img_url and price. The static
 * block builds the one shared instance and its descriptor. deserialize reads elements in whatever
 * order the decoder reports them, and serialize writes them back by index 0, 1, 2.
 */
package unnamed;

public final class ChatGiftInfoSerializer implements c76 {
    public static final ChatGiftInfoSerializer INSTANCE;
    private static final s2e descriptor;

    static {
        ChatGiftInfoSerializer chatGiftInfoSerializer = new ChatGiftInfoSerializer();
        INSTANCE = chatGiftInfoSerializer;
        wxb descriptorBuilder = new wxb("com.pk.data.network.response.ChatGift.Info", chatGiftInfoSerializer, 3);
        descriptorBuilder.k("id", false);
        descriptorBuilder.k("img_url", false);
        descriptorBuilder.k("price", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer2[] b() {
        // Array positions must line up with the element indices registered in the static block.
        return new KSerializer2[]{bn8.a, i1f.a, yi7.a};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        s2e serialDescriptor = descriptor;
        wr2 decoder = valueDecoder.b(serialDescriptor);
        long j = 0;
        String str = null;
        boolean z = true;
        // Bit mask of elements seen: id sets 1, img_url sets 2 and price sets 4, so a payload with
        // all three yields 7. The mask goes to the ProductInfo constructor alongside the decoded
        // values.
        int i = 0;
        int i2 = 0;
        while (z) {
            int decodeElementIndex = decoder.g(serialDescriptor);
            // An index of -1 ends the loop. Any index outside 0 to 2 goes to zld.c, and the method
            // returns null.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            zld.c(decodeElementIndex);
                            return null;
                        }
                        i2 = decoder.r(serialDescriptor, 2);
                        i |= 4;
                    } else {
                        str = decoder.k(serialDescriptor, 1);
                        i |= 2;
                    }
                } else {
                    j = decoder.D(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        // The structure is closed only after the loop has seen -1.
        decoder.n(serialDescriptor);
        return new ProductInfo(j, str, i, i2);
    }

    @Override
    public final s2e getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(km4 encoder, Object obj) {
        ProductInfo productInfo = (ProductInfo) obj;
        productInfo.getClass();
        s2e serialDescriptor = descriptor;
        l5i output = encoder.b(serialDescriptor);
        output.Q(serialDescriptor, 0, productInfo.id);
        output.T(serialDescriptor, 1, productInfo.imageUrl);
        // P takes the index first and the descriptor last, unlike the Q and T calls above.
        output.P(2, productInfo.price, serialDescriptor);
        output.U(serialDescriptor);
    }
}
