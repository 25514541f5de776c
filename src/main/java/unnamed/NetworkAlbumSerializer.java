/*
 * Converts NetworkAlbum to and from a structured encoding of eight nullable fields. A single
 * descriptor fixes each field's name and index. childSerializers, deserialize and serialize all
 * use those same indices, so the element order in the static block must match all three. Decoding
 * reads fields in whatever order the decoder reports them, records which ones appeared in a
 * bitmask, and passes that mask to the NetworkAlbum constructor.
 */
package unnamed;

import com.pk.data.serialize.AlbumItemType;
import com.pk.data.serialize.AlbumLevel;
import com.pk.data.serialize.NullableBooleanSerializer;

public final class NetworkAlbumSerializer implements StructSerializer {
    public static final NetworkAlbumSerializer INSTANCE = new NetworkAlbumSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The element count of 8 must match the eight addElement calls below; the order of the
        // calls assigns indices 0 to 7.
        PluginTypeDescriptor pluginDescriptor = new PluginTypeDescriptor("com.pk.data.network.response.NetworkAlbum", INSTANCE, 8);
        pluginDescriptor.addElement("album_level", false);
        pluginDescriptor.addElement("title", false);
        pluginDescriptor.addElement("cover", false);
        pluginDescriptor.addElement("type", false);
        pluginDescriptor.addElement("unlock", false);
        pluginDescriptor.addElement("max_count", false);
        pluginDescriptor.addElement("total", false);
        pluginDescriptor.addElement("unlock_affinity", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // The array's positions line up with descriptor indices 0 to 7, and every element is
        // wrapped as nullable, so a null is allowed for any field.
        ValueSerializer levelSerializer = Serializers.nullable(AlbumLevelSerializer.INSTANCE);
        TextSerializer textSerializer = TextSerializer.INSTANCE;
        ValueSerializer titleSerializer = Serializers.nullable(textSerializer);
        ValueSerializer coverSerializer = Serializers.nullable(textSerializer);
        ValueSerializer typeSerializer = Serializers.nullable(AlbumItemTypeSerializer.INSTANCE);
        ValueSerializer unlockSerializer = Serializers.nullable(NullableBooleanSerializer.INSTANCE);
        IntegerSerializer integerSerializer = IntegerSerializer.INSTANCE;
        // Indices 5, 6 and 7, max_count, total and unlock_affinity, all share one nullable integer
        // serializer.
        return new ValueSerializer[]{levelSerializer, titleSerializer, coverSerializer, typeSerializer, unlockSerializer,
                Serializers.nullable(integerSerializer), Serializers.nullable(integerSerializer), Serializers.nullable(integerSerializer)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = NetworkAlbumSerializer.descriptor;
        // Every begin must be matched by end on the same descriptor, which happens only after the
        // loop finishes.
        StructDecoder structDecoder = decoder.begin(descriptor);
        // The loop keeps running while reading is non-zero; it is cleared only when nextIndex
        // reports -1.
        int reading = 1;
        // One bit per element that was present in the input.
        int seen = 0;
        AlbumLevel level = null;
        String title = null;
        String cover = null;
        AlbumItemType type = null;
        Boolean unlock = null;
        Integer maxCount = null;
        Integer total = null;
        Integer unlockAffinity = null;
        while (reading != 0) {
            // nextIndex returns the index of the next element found in the input, or -1 once the
            // structure is exhausted.
            int index = structDecoder.nextIndex(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    // The value read so far is passed back in, so a repeated element is decoded
                    // with the previous value available to the serializer.
                    level = (AlbumLevel) structDecoder.readNullable(descriptor, 0, AlbumLevelSerializer.INSTANCE, level);
                    seen |= 1;
                    continue;
                case 1:
                    title = (String) structDecoder.readNullable(descriptor, 1, TextSerializer.INSTANCE, title);
                    seen |= 2;
                    continue;
                case 2:
                    cover = (String) structDecoder.readNullable(descriptor, 2, TextSerializer.INSTANCE, cover);
                    seen |= 4;
                    continue;
                case 3:
                    type = (AlbumItemType) structDecoder.readNullable(descriptor, 3, AlbumItemTypeSerializer.INSTANCE, type);
                    seen |= 8;
                    continue;
                case 4:
                    unlock = (Boolean) structDecoder.readNullable(descriptor, 4, NullableBooleanSerializer.INSTANCE, unlock);
                    seen |= 0x10;
                    continue;
                case 5:
                    maxCount = (Integer) structDecoder.readNullable(descriptor, 5, IntegerSerializer.INSTANCE, maxCount);
                    seen |= 0x20;
                    continue;
                case 6:
                    total = (Integer) structDecoder.readNullable(descriptor, 6, IntegerSerializer.INSTANCE, total);
                    seen |= 0x40;
                    continue;
                case 7:
                    unlockAffinity = (Integer) structDecoder.readNullable(descriptor, 7, IntegerSerializer.INSTANCE, unlockAffinity);
                    seen |= 0x80;
                    continue;
                default:
                    // An index outside 0 to 7 is reported through unknownIndex; if that call
                    // returns, deserialize returns null and end is never called.
                    SerializationErrors.unknownIndex(index);
                    return null;
            }
        }
        structDecoder.end(descriptor);
        // seen goes to the constructor together with the values, so it can tell which fields were
        // absent from the input.
        return new NetworkAlbum(seen, level, title, cover, type, unlock, maxCount, total, unlockAffinity);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        NetworkAlbum album = (NetworkAlbum) value;
        TypeDescriptor descriptor = NetworkAlbumSerializer.descriptor;
        // Every one of the eight fields is written in index order, including fields whose value is
        // null, and then the structure is closed with end.
        StructEncoder structEncoder = encoder.begin(descriptor);
        structEncoder.writeNullable(descriptor, 0, AlbumLevelSerializer.INSTANCE, album.level);
        TextSerializer textSerializer = TextSerializer.INSTANCE;
        structEncoder.writeNullable(descriptor, 1, textSerializer, album.title);
        structEncoder.writeNullable(descriptor, 2, textSerializer, album.cover);
        structEncoder.writeNullable(descriptor, 3, AlbumItemTypeSerializer.INSTANCE, album.type);
        structEncoder.writeNullable(descriptor, 4, NullableBooleanSerializer.INSTANCE, album.unlock);
        IntegerSerializer integerSerializer = IntegerSerializer.INSTANCE;
        structEncoder.writeNullable(descriptor, 5, integerSerializer, album.maxCount);
        structEncoder.writeNullable(descriptor, 6, integerSerializer, album.total);
        structEncoder.writeNullable(descriptor, 7, integerSerializer, album.unlockAffinity);
        structEncoder.end(descriptor);
    }
}
