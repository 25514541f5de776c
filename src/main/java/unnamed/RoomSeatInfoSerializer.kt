/*
 * Converts RoomSeatInfo to and from a structured format through the kotlinx.serialization
 * generated-serializer contract. The descriptor fixes fourteen named elements and their indices,
 * and childSerializers, deserialize and serialize all address elements by those same indices, so
 * the four must stay in step. Decoding accepts keys in whatever order the format reports them,
 * stores each in a local, sets a presence bit for it, and builds the object only after the
 * structure ends. Encoding writes elements in index order, leaving out nickname_style when it is
 * null and decorates when it is empty, unless the format asks for defaults.
 */
package unnamed

import com.pk.data.network.response.NetworkNicknameStyle
import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.NetworkGuardianSeatType
import com.pk.data.serialize.NullableBooleanSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object RoomSeatInfoSerializer : GeneratedSerializer<RoomSeatInfo> {
    /**
     * Element order here defines the index of each key. Reordering or inserting an element means
     * updating childSerializers, the when branches and bit values in deserialize, and the indices
     * in serialize together. The second argument of addElement marks the element as optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.pk.data.network.socket.response.RoomSeatInfo", this, 14).also { descriptor ->
            descriptor.addElement("user_id", false)
            descriptor.addElement("avatar", false)
            descriptor.addElement("nickname", false)
            // nickname_style and decorates are the only elements marked optional, which matches
            // the two conditional writes in serialize.
            descriptor.addElement("nickname_style", true)
            descriptor.addElement("username", false)
            descriptor.addElement("is_banned", false)
            descriptor.addElement("is_locked", false)
            descriptor.addElement("is_muted", false)
            descriptor.addElement("is_used", false)
            descriptor.addElement("decorates", true)
            descriptor.addElement("blue_diamond", false)
            // type, is_pk_player and status_bubble are nullable but not optional, so serialize
            // always writes them, even as null.
            descriptor.addElement("type", false)
            descriptor.addElement("is_pk_player", false)
            descriptor.addElement("status_bubble", false)
        }

    /**
     * The library queries this array by element index to find each child's serializer and
     * descriptor. Its order must match the addElement order above.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Entry 9 of this shared lazy array is the decorates serializer, and the decode and encode
        // paths read the same entry.
        val lazySerializers = RoomSeatInfo.lazySerializers
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            NetworkNicknameStyleSerializer.nullable,
            String.serializer(),
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            lazySerializers[9].value,
            Int.serializer(),
            NetworkGuardianSeatTypeSerializer.nullable,
            NullableBooleanSerializer.nullable,
            StatusBubbleSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): RoomSeatInfo {
        val descriptor = descriptor
        // Opens the structure. It is paired with endStructure after the loop, and an exception
        // thrown inside the loop skips that call.
        val compositeDecoder = decoder.beginStructure(descriptor)
        val lazySerializers = RoomSeatInfo.lazySerializers

        // Bit n is set when element n is decoded. For example, a payload with only user_id and
        // decorates yields 0x1 or 0x200 = 0x201.
        var bitMask = 0
        var userId: String? = null
        var avatar: String? = null
        var nickname: String? = null
        var nicknameStyle: NetworkNicknameStyle? = null
        var username: String? = null
        // Boolean elements start as false and blue_diamond as 0, and these values are passed on
        // unchanged if their keys never appear.
        var isBanned = false
        var isLocked = false
        var isMuted = false
        var isUsed = false
        var decorates: List<RoomSeatDecorate>? = null
        var blueDiamond = 0
        var seatType: NetworkGuardianSeatType? = null
        var isPkPlayer: Boolean? = null
        var statusBubble: StatusBubble? = null

        var shouldLoop = true
        while (shouldLoop) {
            // Formats may report elements in any order and may report one more than once. Each
            // branch simply overwrites its local.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> shouldLoop = false
                0 -> {
                    bitMask = bitMask or 0x00000001
                    userId = compositeDecoder.decodeStringElement(descriptor, index)
                }
                1 -> {
                    bitMask = bitMask or 0x00000002
                    avatar = compositeDecoder.decodeStringElement(descriptor, index)
                }
                2 -> {
                    bitMask = bitMask or 0x00000004
                    nickname = compositeDecoder.decodeStringElement(descriptor, index)
                }
                3 -> {
                    bitMask = bitMask or 0x00000008
                    // previousValue hands any value already read for this key to the deserializer,
                    // so a repeated key can be merged rather than replaced.
                    nicknameStyle = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = NetworkNicknameStyleSerializer,
                        previousValue = nicknameStyle
                    )
                }
                4 -> {
                    bitMask = bitMask or 0x00000010
                    username = compositeDecoder.decodeStringElement(descriptor, index)
                }
                5 -> {
                    bitMask = bitMask or 0x00000020
                    // The booleans go through the custom BooleanSerializer instead of
                    // decodeBooleanElement, so its parsing rules decide what counts as true or
                    // false.
                    isBanned = compositeDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = BooleanSerializer,
                        previousValue = isBanned
                    )
                }
                6 -> {
                    bitMask = bitMask or 0x00000040
                    isLocked = compositeDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = BooleanSerializer,
                        previousValue = isLocked
                    )
                }
                7 -> {
                    bitMask = bitMask or 0x00000080
                    isMuted = compositeDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = BooleanSerializer,
                        previousValue = isMuted
                    )
                }
                8 -> {
                    bitMask = bitMask or 0x00000100
                    isUsed = compositeDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = BooleanSerializer,
                        previousValue = isUsed
                    )
                }
                9 -> {
                    bitMask = bitMask or 0x00000200
                    // index is always 9 in this branch, so this reads the same serializer entry
                    // that childSerializers and serialize use.
                    decorates = compositeDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = lazySerializers[index].value,
                        previousValue = decorates
                    )
                }
                10 -> {
                    bitMask = bitMask or 0x00000400
                    // blue_diamond is read as a primitive int with no custom serializer.
                    blueDiamond = compositeDecoder.decodeIntElement(
                        descriptor = descriptor,
                        index = index
                    )
                }
                11 -> {
                    bitMask = bitMask or 0x00000800
                    seatType = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = NetworkGuardianSeatTypeSerializer,
                        previousValue = seatType
                    )
                }
                12 -> {
                    bitMask = bitMask or 0x00001000
                    // NullableBooleanSerializer here is paired with a nullable Boolean local, so
                    // an explicit null in the input leaves isPkPlayer null.
                    isPkPlayer = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = NullableBooleanSerializer,
                        previousValue = isPkPlayer
                    )
                }
                13 -> {
                    bitMask = bitMask or 0x00002000
                    statusBubble = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StatusBubbleSerializer,
                        previousValue = statusBubble
                    )
                }
                else -> {
                    // Any index outside 0..13, including other negative codes a format may return,
                    // aborts decoding at this point.
                    throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The presence mask goes in as seen1 alongside the decoded values, so the constructor can
        // tell whether a field was absent or was sent with its default.
        return RoomSeatInfo(
            seen1 = bitMask,
            userId = userId,
            avatar = avatar,
            nickname = nickname,
            nicknameStyle = nicknameStyle,
            username = username,
            isBanned = isBanned,
            isLocked = isLocked,
            isMuted = isMuted,
            isUsed = isUsed,
            decorates = decorates,
            blueDiamond = blueDiamond,
            type = seatType,
            isPkPlayer = isPkPlayer,
            statusBubble = statusBubble
        )
    }

    override fun serialize(encoder: Encoder, value: RoomSeatInfo) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val lazySerializers = RoomSeatInfo.lazySerializers

        // The three string elements before index 3 are always written, with no default check.
        compositeEncoder.encodeStringElement(descriptor, 0, value.userId)
        compositeEncoder.encodeStringElement(descriptor, 1, value.avatar)
        compositeEncoder.encodeStringElement(descriptor, 2, value.nickname)

        // Element 3 is written when the value is non-null or the format asks for defaults. With a
        // null style and defaults off, the key is left out entirely.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.nicknameStyle != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                serializer = NetworkNicknameStyleSerializer,
                value = value.nicknameStyle
            )
        }

        // username follows nickname_style, so the output keeps descriptor order even when element
        // 3 is skipped.
        compositeEncoder.encodeStringElement(descriptor, 4, value.username)
        // All four flags go through BooleanSerializer, which keeps the written form symmetric with
        // the decode path.
        compositeEncoder.encodeSerializableElement(
            descriptor = descriptor,
            index = 5,
            serializer = BooleanSerializer,
            value = value.isBanned
        )
        compositeEncoder.encodeSerializableElement(
            descriptor = descriptor,
            index = 6,
            serializer = BooleanSerializer,
            value = value.isLocked
        )
        compositeEncoder.encodeSerializableElement(
            descriptor = descriptor,
            index = 7,
            serializer = BooleanSerializer,
            value = value.isMuted
        )
        compositeEncoder.encodeSerializableElement(
            descriptor = descriptor,
            index = 8,
            serializer = BooleanSerializer,
            value = value.isUsed
        )

        // The comparison is structural list equality, so any empty list counts as the default and
        // is skipped. A list with one decoration is always written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.decorates != emptyList<RoomSeatDecorate>()) {
            compositeEncoder.encodeSerializableElement(
                descriptor = descriptor,
                index = 9,
                serializer = lazySerializers[9].value,
                value = value.decorates
            )
        }

        // blue_diamond is always written, including when it is 0.
        compositeEncoder.encodeIntElement(
            descriptor = descriptor,
            index = 10,
            value = value.blueDiamond
        )
        // The remaining three nullable elements have no default check, so a null value is written
        // explicitly as null.
        compositeEncoder.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 11,
            serializer = NetworkGuardianSeatTypeSerializer,
            value = value.type
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 12,
            serializer = NullableBooleanSerializer,
            value = value.isPkPlayer
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 13,
            serializer = StatusBubbleSerializer,
            value = value.statusBubble
        )
        // This closes the structure opened at the start of serialize and must come after the last
        // element is written.
        compositeEncoder.endStructure(descriptor)
    }
}
