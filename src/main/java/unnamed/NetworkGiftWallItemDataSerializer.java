/*
 * kotlinx.serialization serializer for NetworkGiftWallItemData, which has sixteen nullable
 * elements. The static descriptor lists the element names in index order. deserialize, serialize
 * and childSerializers all depend on that order: element n of the descriptor, entry n of
 * childSerializers and the decode and encode calls for index n must refer to the same field.
 * Decoding records each element it reads in a bit mask that goes to the data class constructor.
 * Encoding issues one call per element, null values included.
 */
package unnamed;

import com.pk.data.serialize.NetworkGiftCategory;
import com.pk.data.serialize.NullableBooleanSerializer;
import com.pk.data.serialize.NullableNetworkGiftCategorySerializer;

public final class NetworkGiftWallItemDataSerializer implements GeneratedSerializer {
    public static final NetworkGiftWallItemDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE must be assigned first, because the descriptor constructor below receives it.
        INSTANCE = new NetworkGiftWallItemDataSerializer();
        // 16 is the element count. It must equal the number of addElement calls and the index
        // range 0..15 used in deserialize and serialize.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkGiftWallItemData", NetworkGiftWallItemDataSerializer.INSTANCE, 16);
        // The false argument marks the element as not optional in the descriptor, even though its
        // value may be null.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("image_url", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("level", false);
        serialDescriptor.addElement("count", false);
        serialDescriptor.addElement("is_in_backpack", false);
        serialDescriptor.addElement("price", false);
        serialDescriptor.addElement("is_enabled", false);
        serialDescriptor.addElement("is_expired", false);
        serialDescriptor.addElement("noble_type", false);
        serialDescriptor.addElement("user_noble_level", false);
        serialDescriptor.addElement("cabin_level", false);
        serialDescriptor.addElement("first_sender", false);
        serialDescriptor.addElement("most_sender", false);
        serialDescriptor.addElement("is_broadcast", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(final ValueDecoder decoder) {
        final SerialDescriptor descriptor = NetworkGiftWallItemDataSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Bit n is set when element n has been read. For example, input holding only id and name
        // gives 0x1 | 0x4 = 0x5.
        int mask = 0;
        Long id = null;
        String imageUrl = null;
        String name = null;
        NetworkGiftCategory networkGiftCategory = null;
        Integer level = null;
        Integer count = null;
        Boolean isInBackpack = null;
        Integer price = null;
        Boolean isEnabled = null;
        Boolean isExpired = null;
        Integer nobleType = null;
        Integer userNobleLevel = null;
        Integer cabinLevel = null;
        UserInfo firstSender = null;
        UserInfo mostSender = null;
        Boolean isBroadcast = null;
        // Loop flag that becomes 0 only at the end-of-structure index.
        int readMore = 1;
        while (readMore != 0) {
            // Each decode call passes the field's current value as the previous value, so a
            // repeated key is decoded again with the earlier result available.
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain.
                case -1: {
                    readMore = 0;
                    break;
                }
                case 0: {
                    id = (Long)beginStructure.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, id);
                    mask |= 0x1;
                    break;
                }
                case 1: {
                    imageUrl = (String)beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, imageUrl);
                    mask |= 0x2;
                    break;
                }
                case 2: {
                    name = (String)beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
                    mask |= 0x4;
                    break;
                }
                case 3: {
                    // The category uses its own nullable serializer, the same one listed for index
                    // 3 in childSerializers and used in serialize.
                    networkGiftCategory = (NetworkGiftCategory)beginStructure.decodeNullableSerializableElement(descriptor, 3, NullableNetworkGiftCategorySerializer.INSTANCE, networkGiftCategory);
                    mask |= 0x8;
                    break;
                }
                case 4: {
                    level = (Integer)beginStructure.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, level);
                    mask |= 0x10;
                    break;
                }
                case 5: {
                    count = (Integer)beginStructure.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, count);
                    mask |= 0x20;
                    break;
                }
                case 6: {
                    // Boolean flags go through NullableBooleanSerializer rather than a built-in
                    // boolean serializer.
                    isInBackpack = (Boolean)beginStructure.decodeNullableSerializableElement(descriptor, 6, NullableBooleanSerializer.INSTANCE, isInBackpack);
                    mask |= 0x40;
                    break;
                }
                case 7: {
                    price = (Integer)beginStructure.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, price);
                    mask |= 0x80;
                    break;
                }
                case 8: {
                    isEnabled = (Boolean)beginStructure.decodeNullableSerializableElement(descriptor, 8, NullableBooleanSerializer.INSTANCE, isEnabled);
                    mask |= 0x100;
                    break;
                }
                case 9: {
                    isExpired = (Boolean)beginStructure.decodeNullableSerializableElement(descriptor, 9, NullableBooleanSerializer.INSTANCE, isExpired);
                    mask |= 0x200;
                    break;
                }
                case 10: {
                    nobleType = (Integer)beginStructure.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, nobleType);
                    mask |= 0x400;
                    break;
                }
                case 11: {
                    userNobleLevel = (Integer)beginStructure.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, userNobleLevel);
                    mask |= 0x800;
                    break;
                }
                case 12: {
                    cabinLevel = (Integer)beginStructure.decodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, cabinLevel);
                    mask |= 0x1000;
                    break;
                }
                case 13: {
                    // Both sender fields use NetworkGiftWallSenderDataSerializer and decode to
                    // UserInfo.
                    firstSender = (UserInfo)beginStructure.decodeNullableSerializableElement(descriptor, 13, NetworkGiftWallSenderDataSerializer.INSTANCE, firstSender);
                    mask |= 0x2000;
                    break;
                }
                case 14: {
                    mostSender = (UserInfo)beginStructure.decodeNullableSerializableElement(descriptor, 14, NetworkGiftWallSenderDataSerializer.INSTANCE, mostSender);
                    mask |= 0x4000;
                    break;
                }
                case 15: {
                    isBroadcast = (Boolean)beginStructure.decodeNullableSerializableElement(descriptor, 15, NullableBooleanSerializer.INSTANCE, isBroadcast);
                    // 32768 is 0x8000, bit 15, following the same pattern as the hexadecimal masks
                    // above.
                    mask |= 32768;
                    break;
                }
                default: {
                    // Any index outside 0..15 goes to throwUnknownField. The null return is
                    // reached only if that call returns normally, and endStructure is skipped on
                    // this path.
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        // Closes the structure opened by beginStructure; it runs only after the -1 index.
        beginStructure.endStructure(descriptor);
        // The mask comes first, followed by the sixteen values in descriptor order.
        return new NetworkGiftWallItemData(mask, id, imageUrl, name, networkGiftCategory, level, count, isInBackpack, price, isEnabled, isExpired, nobleType, userNobleLevel, cabinLevel, firstSender, mostSender, isBroadcast);
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { BuiltinSerializers.getNullable(LongSerializer.INSTANCE), BuiltinSerializers.getNullable(StringSerializer.INSTANCE), BuiltinSerializers.getNullable(StringSerializer.INSTANCE), BuiltinSerializers.getNullable(NullableNetworkGiftCategorySerializer.INSTANCE), BuiltinSerializers.getNullable(IntSerializer.INSTANCE), BuiltinSerializers.getNullable(IntSerializer.INSTANCE), BuiltinSerializers.getNullable(NullableBooleanSerializer.INSTANCE), BuiltinSerializers.getNullable(IntSerializer.INSTANCE), BuiltinSerializers.getNullable(NullableBooleanSerializer.INSTANCE), BuiltinSerializers.getNullable(NullableBooleanSerializer.INSTANCE), BuiltinSerializers.getNullable(IntSerializer.INSTANCE), BuiltinSerializers.getNullable(IntSerializer.INSTANCE), BuiltinSerializers.getNullable(IntSerializer.INSTANCE), BuiltinSerializers.getNullable(NetworkGiftWallSenderDataSerializer.INSTANCE), BuiltinSerializers.getNullable(NetworkGiftWallSenderDataSerializer.INSTANCE), BuiltinSerializers.getNullable(NullableBooleanSerializer.INSTANCE) };
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the shared descriptor built once in the static initializer.
        return NetworkGiftWallItemDataSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        // A value of any other type fails this cast with ClassCastException.
        final NetworkGiftWallItemData networkGiftWallItemData = (NetworkGiftWallItemData) value;
        // Throws NullPointerException on a null value before any structure is opened.
        networkGiftWallItemData.getClass();
        final SerialDescriptor descriptor = NetworkGiftWallItemDataSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, networkGiftWallItemData.id);
        beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, networkGiftWallItemData.imageUrl);
        beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, networkGiftWallItemData.name);
        beginStructure.encodeNullableSerializableElement(descriptor, 3, NullableNetworkGiftCategorySerializer.INSTANCE, networkGiftWallItemData.type);
        beginStructure.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, networkGiftWallItemData.level);
        beginStructure.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, networkGiftWallItemData.count);
        beginStructure.encodeNullableSerializableElement(descriptor, 6, NullableBooleanSerializer.INSTANCE, networkGiftWallItemData.isInBackpack);
        beginStructure.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, networkGiftWallItemData.price);
        beginStructure.encodeNullableSerializableElement(descriptor, 8, NullableBooleanSerializer.INSTANCE, networkGiftWallItemData.isEnabled);
        beginStructure.encodeNullableSerializableElement(descriptor, 9, NullableBooleanSerializer.INSTANCE, networkGiftWallItemData.isExpired);
        beginStructure.encodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, networkGiftWallItemData.nobleType);
        beginStructure.encodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, networkGiftWallItemData.userNobleLevel);
        beginStructure.encodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, networkGiftWallItemData.cabinLevel);
        beginStructure.encodeNullableSerializableElement(descriptor, 13, NetworkGiftWallSenderDataSerializer.INSTANCE, networkGiftWallItemData.firstSender);
        beginStructure.encodeNullableSerializableElement(descriptor, 14, NetworkGiftWallSenderDataSerializer.INSTANCE, networkGiftWallItemData.mostSender);
        beginStructure.encodeNullableSerializableElement(descriptor, 15, NullableBooleanSerializer.INSTANCE, networkGiftWallItemData.isBroadcast);
        // Must pair with the beginStructure call above.
        beginStructure.endStructure(descriptor);
    }
}
