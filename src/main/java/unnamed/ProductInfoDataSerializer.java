/*
 * Reads and writes product info with four elements: id and name as strings at indexes 0 and 1,
 * diamond amount and first recharge bonus as longs at 2 and 3. The descriptor fixes that order and
 * marks every element required. childSerializers reports serializers in the same order.
 * Deserialize accepts elements in any order, records each in a bitmask and passes the mask with
 * the values to the constructor; serialize writes all four in index order.
 */
package unnamed;

public final class ProductInfoDataSerializer implements GeneratedSerializer {
    public static final ProductInfoDataSerializer INSTANCE = new ProductInfoDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.ProductInfoData", INSTANCE, 4);
        serialDescriptor.addElement("product_id", false);
        serialDescriptor.addElement("product_name", false);
        serialDescriptor.addElement("diamond_amount", false);
        serialDescriptor.addElement("first_recharge_bonus", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[4];
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        // Slots 2 and 3 share the long serializer, matching the two numeric fields.
        serializers[3] = serializers[2] = LongSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ProductInfoDataSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        int seenMask = 0;
        String productId = null;
        String productName = null;
        // Longs start at 0 and strings at null, so a missing element keeps that default and leaves
        // its mask bit clear.
        long diamondAmount = 0L;
        long firstRechargeBonus = 0L;
        int running = 1;
        while (running != 0) {
            // -1 ends the loop. Example: product_id, then first_recharge_bonus, then -1 gives mask
            // 1|8 = 9, with a null name and diamondAmount still 0.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                firstRechargeBonus = compositeDecoder.decodeLongElement(descriptor, 3);
                                seenMask |= 8;
                                continue;
                            }
                            // Any index other than 0 to 3 or -1 throws.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                        diamondAmount = compositeDecoder.decodeLongElement(descriptor, 2);
                        seenMask |= 4;
                        continue;
                    }
                    productName = compositeDecoder.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    continue;
                }
                productId = compositeDecoder.decodeStringElement(descriptor, 0);
                seenMask |= 1;
                continue;
            }
            running = 0;
        }
        compositeDecoder.endStructure(descriptor);
        // The constructor takes the strings before the longs, which is the order of the
        // descriptor.
        return new ProductInfoData(seenMask, productId, productName, diamondAmount, firstRechargeBonus);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ProductInfoData data = (ProductInfoData) o;
        // Throws NullPointerException on null data before the structure is opened.
        data.getClass();
        SerialDescriptor descriptor = ProductInfoDataSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, data.productId);
        compositeEncoder.encodeStringElement(descriptor, 1, data.productName);
        compositeEncoder.encodeLongElement(descriptor, 2, data.diamondAmount);
        compositeEncoder.encodeLongElement(descriptor, 3, data.firstRechargeBonus);
        compositeEncoder.endStructure(descriptor);
    }
}
