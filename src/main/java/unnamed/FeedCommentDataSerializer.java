/*
 * Encodes and decodes NetworkFeedCommentData as a sixteen-element structure with
 * kotlinx.serialization, using the descriptor built in the static block. deserialize loops over
 * element indices in whatever order the decoder reports them. It stores each value and records
 * which ones arrived in a bitmask, then passes the mask and values to the data class constructor.
 * serialize writes every element in index order. childSerializers lists one serializer per index.
 * Indices, serial names, element serializers and nullability must stay aligned across deserialize,
 * serialize, childSerializers and the descriptor, or elements will be read into the wrong field.
 */
package unnamed;

import com.pk.data.network.response.NetworkNicknameStyle;
import com.pk.data.serialize.BooleanSerializer;
import com.pk.data.serialize.DateTimeSerializer;

import java.time.LocalDateTime;
import java.util.List;

public final class FeedCommentDataSerializer implements GeneratedSerializer {
	public static final FeedCommentDataSerializer INSTANCE = new FeedCommentDataSerializer();
	/**
	 * Built once in the static block; elements are added in index order, so the position of each
	 * addElement call is its element index.
	 */
	private static final SerialDescriptor descriptor;

	@Override
	public Object deserialize(ValueDecoder decoder) {
		SerialDescriptor descriptor = FeedCommentDataSerializer.descriptor;
		CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
		// Lazily resolved serializers owned by the data class; only indices 4 and 13, the two list
		// elements, are read from it here.
		LazyValue[] serializers = NetworkFeedCommentData.serializers;
		// Bit i is set when element i is decoded; for example, input holding only post_id and
		// comment_id leaves flags at 3.
		int flags = 0;
		boolean running = true;
		Boolean hasEarlier = null;
		LocalDateTime createTime = null;
		String parentCommentId = null;
		Boolean hasLater = null;
		String content = null;
		List mentions = null;
		String userId = null;
		String userName = null;
		NetworkNicknameStyle nicknameStyle = null;
		String userAvatar = null;
		boolean isFavor = false;
		Integer favorCount = null;
		Integer replyCount = null;
		List replyComment = null;
		String postId = null;
		String commentId = null;
		while (running) {
			// Indices come from the decoder and can arrive in any order; -1 means the structure
			// has no more elements.
			int idx = decoder2.decodeElementIndex(descriptor);
			switch (idx) {
				case -1:
					running = false;
					break;
				case 0:
					postId = decoder2.decodeStringElement(descriptor, 0);
					flags |= 1;
					break;
				case 1:
					commentId = decoder2.decodeStringElement(descriptor, 1);
					flags |= 2;
					break;
				case 2:
					// Nullable elements pass the value decoded so far as the previous value, and a
					// null is stored as null.
					parentCommentId = (String) decoder2.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, parentCommentId);
					flags |= 4;
					break;
				case 3:
					content = (String) decoder2.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, content);
					flags |= 8;
					break;
				case 4:
					// The list's element serializer is resolved through the lazy array on first
					// use.
					mentions = (List) decoder2.decodeNullableSerializableElement(descriptor, 4, (DeserializationStrategy) serializers[4].getValue(), mentions);
					flags |= 16;
					break;
				case 5:
					userId = decoder2.decodeStringElement(descriptor, 5);
					flags |= 32;
					break;
				case 6:
					userName = decoder2.decodeStringElement(descriptor, 6);
					flags |= 64;
					break;
				case 7:
					nicknameStyle = (NetworkNicknameStyle) decoder2.decodeNullableSerializableElement(descriptor, 7, NetworkNicknameStyleSerializer.INSTANCE, nicknameStyle);
					flags |= 128;
					break;
				case 8:
					userAvatar = decoder2.decodeStringElement(descriptor, 8);
					flags |= 256;
					break;
				case 9:
					// is_favor uses the app's own BooleanSerializer as a non-null element, unlike
					// has_earlier and has_later, which use a nullable optional serializer.
					isFavor = (Boolean) decoder2.decodeSerializableElement(descriptor, 9, BooleanSerializer.INSTANCE, isFavor);
					flags |= 512;
					break;
				case 10:
					favorCount = (Integer) decoder2.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, favorCount);
					flags |= 1024;
					break;
				case 11:
					replyCount = (Integer) decoder2.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, replyCount);
					flags |= 2048;
					break;
				case 12:
					// create_time is non-null and goes through the app's DateTimeSerializer.
					createTime = (LocalDateTime) decoder2.decodeSerializableElement(descriptor, 12, DateTimeSerializer.INSTANCE, createTime);
					flags |= 4096;
					break;
				case 13:
					replyComment = (List) decoder2.decodeNullableSerializableElement(descriptor, 13, (DeserializationStrategy) serializers[13].getValue(), replyComment);
					flags |= 8192;
					break;
				case 14:
					hasEarlier = (Boolean) decoder2.decodeNullableSerializableElement(descriptor, 14, OptionalBooleanSerializer.INSTANCE, hasEarlier);
					flags |= 16384;
					break;
				case 15:
					hasLater = (Boolean) decoder2.decodeNullableSerializableElement(descriptor, 15, OptionalBooleanSerializer.INSTANCE, hasLater);
					flags |= 32768;
					break;
				default:
					// Any index above 15 is reported as an unknown field instead of being ignored.
					SerializerErrors.throwUnknownField(idx);
					return null;
			}
		}
		decoder2.endStructure(descriptor);
		// The mask goes first so the constructor can tell absent elements from ones decoded as
		// null or default.
		return new NetworkFeedCommentData(flags, postId, commentId, parentCommentId, content, mentions, userId, userName, nicknameStyle, userAvatar, isFavor, favorCount, replyCount, createTime, replyComment, hasEarlier, hasLater);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public void serialize(Encoder encoder, Object value) {
		NetworkFeedCommentData obj = (NetworkFeedCommentData) value;
		SerialDescriptor serialDesc = descriptor;
		CompositeEncoder encoder2 = encoder.beginStructure(serialDesc);
		LazyValue[] serializers = NetworkFeedCommentData.serializers;
		encoder2.encodeStringElement(serialDesc, 0, obj.postId);
		encoder2.encodeStringElement(serialDesc, 1, obj.commentId);
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		encoder2.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, obj.parentCommentId);
		encoder2.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, obj.content);
		encoder2.encodeNullableSerializableElement(serialDesc, 4, (KSerializer) serializers[4].getValue(), obj.mentions);
		encoder2.encodeStringElement(serialDesc, 5, obj.userId);
		encoder2.encodeStringElement(serialDesc, 6, obj.userName);
		encoder2.encodeNullableSerializableElement(serialDesc, 7, NetworkNicknameStyleSerializer.INSTANCE, obj.nicknameStyle);
		encoder2.encodeStringElement(serialDesc, 8, obj.userAvatar);
		encoder2.encodeSerializableElement(serialDesc, 9, BooleanSerializer.INSTANCE, obj.isFavor);
		IntSerializer intSerializer = IntSerializer.INSTANCE;
		encoder2.encodeNullableSerializableElement(serialDesc, 10, intSerializer, obj.favorCount);
		encoder2.encodeNullableSerializableElement(serialDesc, 11, intSerializer, obj.replyCount);
		encoder2.encodeSerializableElement(serialDesc, 12, DateTimeSerializer.INSTANCE, obj.createTime);
		encoder2.encodeNullableSerializableElement(serialDesc, 13, (KSerializer) serializers[13].getValue(), obj.replyComment);
		OptionalBooleanSerializer optionalBooleanSerializer = OptionalBooleanSerializer.INSTANCE;
		encoder2.encodeNullableSerializableElement(serialDesc, 14, optionalBooleanSerializer, obj.hasEarlier);
		encoder2.encodeNullableSerializableElement(serialDesc, 15, optionalBooleanSerializer, obj.hasLater);
		encoder2.endStructure(serialDesc);
	}

	@Override
	public KSerializer[] childSerializers() {
		LazyValue[] serializers = NetworkFeedCommentData.serializers;
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		KSerializer[] serializerArray = new KSerializer[16];
		serializerArray[0] = stringSerializer;
		serializerArray[1] = stringSerializer;
		serializerArray[2] = BuiltinSerializers.nullable(stringSerializer);
		serializerArray[3] = BuiltinSerializers.nullable(stringSerializer);
		serializerArray[4] = BuiltinSerializers.nullable((KSerializer) serializers[4].getValue());
		serializerArray[5] = stringSerializer;
		serializerArray[6] = stringSerializer;
		serializerArray[7] = BuiltinSerializers.nullable(NetworkNicknameStyleSerializer.INSTANCE);
		serializerArray[8] = stringSerializer;
		serializerArray[9] = BooleanSerializer.INSTANCE;
		IntSerializer intSerializer = IntSerializer.INSTANCE;
		serializerArray[10] = BuiltinSerializers.nullable(intSerializer);
		serializerArray[11] = BuiltinSerializers.nullable(intSerializer);
		serializerArray[12] = DateTimeSerializer.INSTANCE;
		serializerArray[13] = BuiltinSerializers.nullable((KSerializer) serializers[13].getValue());
		OptionalBooleanSerializer optionalBooleanSerializer = OptionalBooleanSerializer.INSTANCE;
		serializerArray[14] = BuiltinSerializers.nullable(optionalBooleanSerializer);
		serializerArray[15] = BuiltinSerializers.nullable(optionalBooleanSerializer);
		return serializerArray;
	}

	static {
		// The serial name is the data class's fully qualified name, with sixteen elements.
		PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.feed.NetworkFeedCommentData", INSTANCE, 16);
		// Every element is added with isOptional false, using its snake_case wire name.
		desc.addElement("post_id", false);
		desc.addElement("comment_id", false);
		desc.addElement("parent_comment_id", false);
		desc.addElement("content", false);
		desc.addElement("mentions", false);
		desc.addElement("user_id", false);
		desc.addElement("user_name", false);
		desc.addElement("nickname_style", false);
		desc.addElement("user_avatar", false);
		desc.addElement("is_favor", false);
		desc.addElement("favor_count", false);
		desc.addElement("reply_count", false);
		desc.addElement("create_time", false);
		desc.addElement("reply_comment", false);
		desc.addElement("has_earlier", false);
		desc.addElement("has_later", false);
		descriptor = desc;
	}
}
