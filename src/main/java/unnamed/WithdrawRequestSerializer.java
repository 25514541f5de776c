/*
 * Converts WithdrawRequest to and from three elements: purple_amount and gold_amount, read with D
 * and written with Q, and withdraw_type, read with r and written with P. deserialize sets one mask
 * bit per element read (1, 2, 4) and leaves absent ones at 0; serialize writes all three in index
 * order.
 */
package unnamed;

public final class WithdrawRequestSerializer implements c76 {
    public static final WithdrawRequestSerializer INSTANCE;

    private static final s2e descriptor;

    static {
        WithdrawRequestSerializer serializer = new WithdrawRequestSerializer();
        INSTANCE = serializer;

        wxb pluginDesc = new wxb("com.pk.data.network.request.WithdrawRequest", serializer, 3);
        pluginDesc.k("purple_amount", false);
        pluginDesc.k("gold_amount", false);
        pluginDesc.k("withdraw_type", false);
        descriptor = pluginDesc;
    }

    @Override
    public final sw7[] b() {
        sw7 longSerializer = bn8.a;
        // Elements 0 and 1 share one serializer and element 2 uses yi7.a, in element order.
        return new sw7[]{longSerializer, longSerializer, yi7.a};
    }

    @Override
    public final Object deserialize(ck3 decoder) {
        s2e desc = descriptor;
        wr2 compositeDecoder = decoder.b(desc);
        long purpleAmount = 0;
        long goldAmount = 0;
        boolean reading = true;
        int withdrawType = 0;
        int mask = 0;
        while (reading) {
            int index = compositeDecoder.g(desc);
            // Example: input holding only gold_amount 500 ends with mask 2, goldAmount 500, and
            // purpleAmount and withdrawType both 0.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Any index other than -1, 0, 1 or 2 goes to zld.c and returns null
                        // without the closing n call.
                        zld.c(index);
                        return null;
                    }
                    withdrawType = compositeDecoder.r(desc, 2);
                    mask |= 4;
                } else {
                    goldAmount = compositeDecoder.D(desc, 1);
                    mask |= 2;
                }
            } else {
                purpleAmount = compositeDecoder.D(desc, 0);
                mask |= 1;
            }
        }
        compositeDecoder.n(desc);
        return new WithdrawRequest(mask, purpleAmount, goldAmount, withdrawType);
    }

    @Override
    public final s2e getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(km4 encoder, Object obj) {
        WithdrawRequest withdrawRequest = (WithdrawRequest) obj;
        withdrawRequest.getClass();
        s2e desc = descriptor;
        l5i composite = encoder.b(desc);

        composite.Q(desc, 0, withdrawRequest.purpleAmount);
        composite.Q(desc, 1, withdrawRequest.goldAmount);
        // P takes the index first and the descriptor last, unlike Q above.
        composite.P(2, withdrawRequest.withdrawType, desc);

        composite.U(desc);
    }
}
