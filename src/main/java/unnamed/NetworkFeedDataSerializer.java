/*
 * Converts NetworkFeedData to and from a 16-element structure whose indexes follow the addElement
 * order. childSerializers gives one serializer per index. Deserialize loops over the indexes the
 * decoder reports, keeps each value in a local, sets bit 1 << index in seen1, and passes the mask
 * and values to the NetworkFeedData constructor. Serialize writes all 16 elements in index order
 * whatever their values. The lists at indexes 7 and 10 use serializers read lazily from
 * NetworkFeedData.serializers.
 */
package unnamed;

import com.pk.data.serialize.BooleanSerializer;
import com.pk.data.serialize.DateTimeSerializer;
import com.pk.data.serialize.FeedStatus;
import com.pk.data.serialize.FeedStatusSerializer;
import com.pk.data.serialize.NullableBooleanSerializer;

import java.time.LocalDateTime;
import java.util.List;

public final class NetworkFeedDataSerializer implements GeneratedSerializer {
    public static final NetworkFeedDataSerializer INSTANCE = new NetworkFeedDataSerializer();
    private static final SerialDescriptor DESCRIPTOR;

    static {
        // The count 16 must equal the number of addElement calls, and each element's position in
        // this list is its index.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.feed.NetworkFeedData", INSTANCE, 16);
        // The false argument marks the element as not optional in the descriptor.
        descriptor.addElement("id", false);
        descriptor.addElement("content", false);
        descriptor.addElement("top", false);
        descriptor.addElement("is_liked", false);
        descriptor.addElement("likes", false);
        descriptor.addElement("is_followed", false);
        descriptor.addElement("create_time", false);
        descriptor.addElement("medias", false);
        descriptor.addElement("user", false);
        descriptor.addElement("skill", false);
        descriptor.addElement("liked_users", false);
        descriptor.addElement("status", false);
        descriptor.addElement("comment_count", false);
        descriptor.addElement("hot_comment", false);
        descriptor.addElement("is_locked", false);
        descriptor.addElement("unlock_price", false);
        DESCRIPTOR = descriptor;

    }

    @Override
    public KSerializer[] childSerializers() {
        // Only entries 7 and 10 are read here, and getValue() supplies their serializers at this
        // point.
        LazyValue[] serializers = NetworkFeedData.serializers;
        // The position in this array must match the descriptor index. Elements 0 to 4, 6, 7 and 8
        // are used directly, and the rest are wrapped by BuiltinSerializers.nullable.
        Object[] res = new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanNullSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                BuiltinSerializers.nullable(BooleanNullSerializer.INSTANCE),
                DateTimeSerializer.INSTANCE,
                (KSerializer) serializers[7].getValue(),
                NetworkFeedUserDataSerializer.INSTANCE,
                BuiltinSerializers.nullable(NetworkFeedSkillDataSerializer.INSTANCE),
                BuiltinSerializers.nullable((KSerializer) serializers[10].getValue()),
                BuiltinSerializers.nullable(FeedStatusSerializer.INSTANCE),
                BuiltinSerializers.nullable(IntSerializer.INSTANCE),
                BuiltinSerializers.nullable(NetworkHotCommentDataSerializer.INSTANCE),
                BuiltinSerializers.nullable(NullableBooleanSerializer.INSTANCE),
                BuiltinSerializers.nullable(IntSerializer.INSTANCE)
        };
        return (KSerializer[])res;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Bit n is set once element n is decoded; for example, input carrying only id, content and
        // likes leaves 1 | 2 | 16 = 19.
        int seen1 = 0;
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder c = decoder.beginStructure(desc);
        LazyValue[] serializers = NetworkFeedData.serializers;
        // Each local keeps this initial null, false or 0 when its element is absent from the
        // input.
        FeedStatus status = null;
        Integer unlockPrice = null;
        String id = null;
        String content = null;
        boolean top = false;
        boolean decodeAll = true;
        Boolean isLocked = null;
        boolean isLiked = false;
        int likeCount = 0;
        Boolean isFollowed = null;
        Integer commentCount = null;
        NetworkHotCommentData hotComment = null;
        List media = null;
        LocalDateTime createTime = null;
        NetworkFeedUserData user = null;
        NetworkFeedSkillData skill = null;
        List likedUsers = null;


        int index;
        while(decodeAll) {
            // Returns the next element index present in the input, or -1 when none remain.
            index = c.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    decodeAll = false;
                    break;
                case 0:
                    id = c.decodeStringElement(desc, 0);
                    seen1 |= 1;
                    break;
                case 1:
                    content = c.decodeStringElement(desc, 1);
                    seen1 |= 2;
                    break;
                case 2:
                    // The element serializer receives the current value of top as the previous
                    // value.
                    top = (Boolean) c.decodeSerializableElement(desc, 2, BooleanSerializer.INSTANCE, top);
                    seen1 |= 4;
                    break;
                case 3:
                    // Read as a primitive boolean, so this element decodes to false or true and
                    // never to null.
                    isLiked = c.decodeBooleanElement(desc, 3);
                    seen1 |= 8;
                    break;
                case 4:
                    likeCount = c.decodeIntElement(desc, 4);
                    seen1 |= 16;
                    break;
                case 5:
                    // Nullable decoding lets is_followed arrive as null.
                    isFollowed = (Boolean) c.decodeNullableSerializableElement(desc, 5, BooleanNullSerializer.INSTANCE, isFollowed);
                    seen1 |= 32;
                    break;
                case 6:
                    createTime = (LocalDateTime) c.decodeSerializableElement(desc, 6, DateTimeSerializer.INSTANCE, createTime);
                    seen1 |= 64;
                    break;
                case 7:
                    // Uses the same lazily supplied serializer at index 7 that childSerializers
                    // and serialize use.
                    media = (List) c.decodeSerializableElement(desc, 7, (DeserializationStrategy) serializers[7].getValue(), media);
                    seen1 |= 128;
                    break;
                case 8:
                    user = (NetworkFeedUserData) c.decodeSerializableElement(desc, 8, NetworkFeedUserDataSerializer.INSTANCE, user);
                    seen1 |= 256;
                    break;
                case 9:
                    skill = (NetworkFeedSkillData) c.decodeNullableSerializableElement(desc, 9, NetworkFeedSkillDataSerializer.INSTANCE, skill);
                    seen1 |= 512;
                    break;
                case 10:
                    // The index-10 serializer is the one childSerializers wraps as nullable, so
                    // liked_users may be null.
                    likedUsers = (List) c.decodeNullableSerializableElement(desc, 10, (DeserializationStrategy) serializers[10].getValue(), likedUsers);
                    seen1 |= 1024;
                    break;
                case 11:
                    status = (FeedStatus) c.decodeNullableSerializableElement(desc, 11, FeedStatusSerializer.INSTANCE, status);
                    seen1 |= 2048;
                    break;
                case 12:
                    // The nullable Int serializer lets comment_count stay null instead of
                    // defaulting to 0.
                    commentCount = (Integer) c.decodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, commentCount);
                    seen1 |= 4096;
                    break;
                case 13:
                    hotComment = (NetworkHotCommentData) c.decodeNullableSerializableElement(desc, 13, NetworkHotCommentDataSerializer.INSTANCE, hotComment);
                    seen1 |= 8192;
                    break;
                case 14:
                    isLocked = (Boolean) c.decodeNullableSerializableElement(desc, 14, NullableBooleanSerializer.INSTANCE, isLocked);
                    seen1 |= 16384;
                    break;
                case 15:
                    unlockPrice = (Integer) c.decodeNullableSerializableElement(desc, 15, IntSerializer.INSTANCE, unlockPrice);
                    seen1 |= 32768;
                    break;
                // Indexes past 15 go to ErrorUtils.unknownField; the null return is reached only
                // if that call returns.
                default:
                    ErrorUtils.unknownField(index);
                    return null;
            }

        }
        // Called only after the decoder has reported -1, which closes the structure.
        c.endStructure(desc);

        // seen1 comes first so the constructor receives the presence mask together with the
        // values.
        return new NetworkFeedData(seen1, (String) id, (String) content, top,
                isLiked, likeCount, (Boolean) isFollowed, createTime, media, user, skill,
                likedUsers, status, commentCount, hotComment, isLocked, unlockPrice);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        NetworkFeedData data = (NetworkFeedData) value;
        // Forces a NullPointerException on a null value before the structure is opened.
        data.getClass();
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        LazyValue[] serializers = NetworkFeedData.serializers;

        // Each element is written unconditionally, so default values are encoded as well.
        output.encodeStringElement(desc, 0, data.feedId);
        output.encodeStringElement(desc, 1, data.content);
        output.encodeSerializableElement(desc, 2, BooleanSerializer.INSTANCE, data.top);
        output.encodeBooleanElement(desc, 3, data.isLiked);
        // encodeIntElementAt takes the index, the value and the descriptor in that order, unlike
        // the other encode calls here.
        output.encodeIntElementAt(4, data.likeAmount, desc);
        // The nullable encoder lets a null isFollowed be written.
        output.encodeNullableSerializableElement(desc, 5,
                BooleanNullSerializer.INSTANCE, data.isFollowed);

        output.encodeSerializableElement(desc, 6,
                DateTimeSerializer.INSTANCE, data.createTime);

        // Element 7 goes through the non-nullable path with the list serializer taken from the
        // lazy array.
        output.encodeSerializableElement(desc, 7, (KSerializer) serializers[7].getValue(), data.mediaDataList);
        output.encodeSerializableElement(desc, 8, NetworkFeedUserDataSerializer.INSTANCE,
                data.feedUserData);

        output.encodeNullableSerializableElement(desc, 9,
                NetworkFeedSkillDataSerializer.INSTANCE, data.feedSkillData);

        // Element 10 uses the nullable path, so a null likedUserList can be written.
        output.encodeNullableSerializableElement(desc, 10, (KSerializer) serializers[10].getValue(),
                data.likedUserList);

        output.encodeNullableSerializableElement(desc, 11, FeedStatusSerializer.INSTANCE,
                data.status);

        output.encodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE,
                data.commentCount);

        output.encodeNullableSerializableElement(desc, 13, NetworkHotCommentDataSerializer.INSTANCE,
                data.hotComment);

        output.encodeNullableSerializableElement(desc, 14,
                NullableBooleanSerializer.INSTANCE, data.isLocked);

        output.encodeNullableSerializableElement(desc, 15,
                IntSerializer.INSTANCE, data.unlockPrice);

        // Closes the structure after all 16 elements, mirroring beginStructure above.
        output.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor)DESCRIPTOR;
    }

}
