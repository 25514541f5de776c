/*
 * Converts WalletData to and from a four-element structure of doubles: blue_diamond,
 * purple_diamond, gold_diamond and star_sand at indexes 0 to 3. The static block creates the
 * single instance and the descriptor every method shares. deserialize reads elements in whatever
 * order the decoder reports them and records each in a bitmask. serialize writes all four in index
 * order.
 */
package unnamed;

public final class WalletDataSerializer implements GeneratedSerializer {
    public static final WalletDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = WalletDataSerializer.descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        double blueDiamondAmount = 0.0D;
        double purpleDiamondAmount = 0.0D;
        double goldDiamondAmount = 0.0D;
        double starSandAmount = 0.0D;
        // Bit n is set when element n is read. Blue and gold alone give 1 | 4 = 5, and all four
        // give 15.
        int seen = 0;
        int shouldContinue = 1;
        while (shouldContinue != 0) {
            int index = decoder2.decodeElementIndex(descriptor);
            // The nested tests pick the element and its flag bit. -1 skips them and ends the loop.
            if (index != -1) {
                int flag;
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // An index above 3 goes to UnknownFieldException.c. Null is then
                                // returned without endStructure and without setting a flag.
                                UnknownFieldException.c(index);
                                return null;
                            }
                            flag = 8;
                            starSandAmount = decoder2.decodeDoubleElement(descriptor, 3);
                        } else {
                            flag = 4;
                            goldDiamondAmount = decoder2.decodeDoubleElement(descriptor, 2);
                        }
                    } else {
                        flag = 2;
                        purpleDiamondAmount = decoder2.decodeDoubleElement(descriptor, 1);
                    }
                } else {
                    flag = 1;
                    blueDiamondAmount = decoder2.decodeDoubleElement(descriptor, 0);
                }
                // Each branch chooses its flag, and this single OR records it for every known
                // index.
                seen |= flag;
            } else {
                shouldContinue = 0;
            }
        }

        int loaded = seen;
        decoder2.endStructure(descriptor);
        // The mask comes first, then the four amounts in index order.
        return new WalletData(loaded, blueDiamondAmount, purpleDiamondAmount, goldDiamondAmount, starSandAmount);
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // One DoubleSerializer per element, in the same index order as the descriptor.
        return new KSerializer[]{doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WalletData wallet = (WalletData) value;
        SerialDescriptor descriptor = WalletDataSerializer.descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
        // The doubles are written directly, in index order 0 to 3, matching the names added in the
        // static block.
        encoder2.encodeDoubleElement(descriptor, 0, wallet.blueDiamondAmount);
        encoder2.encodeDoubleElement(descriptor, 1, wallet.purpleDiamondAmount);
        encoder2.encodeDoubleElement(descriptor, 2, wallet.goldDiamondAmount);
        encoder2.encodeDoubleElement(descriptor, 3, wallet.starSandAmount);
        encoder2.endStructure(descriptor);
    }

    static {
        // The instance comes first because the descriptor is built with it. The count 4 matches
        // the four addElement calls.
        WalletDataSerializer instance = new WalletDataSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.WalletData", instance, 4);
        serialDescriptor.addElement("blue_diamond", false);
        serialDescriptor.addElement("purple_diamond", false);
        serialDescriptor.addElement("gold_diamond", false);
        serialDescriptor.addElement("star_sand", false);
        descriptor = serialDescriptor;
    }
}
