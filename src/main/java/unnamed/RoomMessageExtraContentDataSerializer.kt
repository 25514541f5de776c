/*
 * Reads and writes RoomMessageExtraContentData as a structure of 29 optional elements, through the
 * GeneratedSerializer interface. The descriptor fixes each element's serial name and index, and
 * childSerializers gives the serializer for each index in the same order. deserialize and
 * serialize switch on those same indices. Decoding collects each element into a local, marks its
 * index in a bit mask, and passes the mask plus all 29 values to the RoomMessageExtraContentData
 * constructor. Encoding writes an element only when the format asks for defaults or the value
 * differs from the one that element is checked against, which for most elements is null.
 */
package unnamed

import com.pk.data.serialize.NetworkGiftCategory
import com.pk.data.serialize.NetworkGiftCategorySerializer
import com.pk.data.serialize.NullableBooleanSerializer
import com.pk.data.serialize.ResourceFormatSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Holds no mutable state; decoding and encoding keep everything in locals, so the one object
 * serves all calls.
 */
object RoomMessageExtraContentDataSerializer :
    GeneratedSerializer<RoomMessageExtraContentData> {
    /**
     * Takes the serial name, the owning serializer and the element count 29. The count must equal
     * the number of addElement calls and the size of childSerializers, since indices 0 to 28 are
     * shared by all of them.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.pk.data.network.response.RoomMessageExtraContentData",
        this,
        29
    ).apply {
        // Position sets the index: id is 0, sticker 1, up to right_user_nickname at 28. Each
        // element is added with isOptional true, and a key that never appears leaves its local
        // null in deserialize.
        addElement("id", true)
        addElement("sticker", true)
        addElement("gift_name", true)
        addElement("gift_id", true)
        addElement("gift_type", true)
        addElement("number", true)
        addElement("gift_sender", true)
        addElement("random_gift_info", true)
        addElement("gift_receiver", true)
        addElement("receive_gift", true)
        // is_send_to_all_seat, index 10, goes through NullableBooleanSerializer in both
        // directions.
        addElement("is_send_to_all_seat", true)
        addElement("img_url", true)
        addElement("animate_type", true)
        addElement("animate_url", true)
        addElement("skill_name", true)
        addElement("affinity", true)
        // decorate_record, index 16, is a list read with one of the lazy serializers; user at 17
        // is a single entry read with messageUserDataSerializer.
        addElement("decorate_record", true)
        addElement("user", true)
        addElement("decorate_name", true)
        // time is index 19 and is read into durationHour as an Int.
        addElement("time", true)
        addElement("crowned_user_nickname", true)
        addElement("crowned_user_avatar", true)
        // The names from here through index 26 are camelCase and the rest snake_case; input keys
        // must use these spellings exactly.
        addElement("songName", true)
        addElement("orderUserId", true)
        addElement("orderUserNickname", true)
        addElement("companionUserId", true)
        addElement("companionNickname", true)
        addElement("left_user_nickname", true)
        // Index 28, the last. Adding an element needs a new count, a childSerializers entry, a
        // decode branch, a mask bit and an encode block.
        addElement("right_user_nickname", true)
    }

    /**
     * Gives one serializer per index, in descriptor order; PluginGeneratedSerialDescriptor takes
     * its element descriptors from this array. Entries 8, 9 and 16 come from the lazy
     * RoomMessageExtraContentData.serializers array. They are cast to KSerializer<Any> because
     * nullable needs a non-null type argument. gift_type at index 4 is the only entry used without
     * nullable.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        StickerExtraDataSerializer.nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        NetworkGiftCategorySerializer,
        Int.serializer().nullable,
        messageUserDataSerializer.nullable,
        roomMessageRandomGiftInfoSerializer.nullable,
        (RoomMessageExtraContentData.serializers[8].value as KSerializer<Any>).nullable,
        (RoomMessageExtraContentData.serializers[9].value as KSerializer<Any>).nullable,
        NullableBooleanSerializer.nullable,
        String.serializer().nullable,
        ResourceFormatSerializer.nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
        (RoomMessageExtraContentData.serializers[16].value as KSerializer<Any>).nullable,
        messageUserDataSerializer.nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    /**
     * The suppression covers the casts of the lazy serializers to concrete list types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): RoomMessageExtraContentData {
        val descriptor = this.descriptor
        // Opens the structure; every element is then read through compositeDecoder until it
        // reports the end.
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Lazy serializers for the list elements 8, 9 and 16, reached by index with .value.
        val serializers = RoomMessageExtraContentData.serializers
        // Each local starts null, so a key absent from the input reaches the constructor as null,
        // with its bit in the mask clear.
        var id: String? = null
        var sticker: StickerExtraData? = null
        var giftName: String? = null
        var giftId: String? = null
        var giftType: NetworkGiftCategory? = null
        var quantity: Int? = null
        var giftSender: MessageUserData? = null
        var randomGiftInfo: RoomMessageRandomGiftInfo? = null
        var giftReceiverList: List<MessageUserData>? = null
        var receivedGiftDataList: List<com.pk.network.api.ApiGiftData>? = null
        var isSentToAll: Boolean? = null
        var imageUrl: String? = null
        var resourceFormat: ResourceFormat? = null
        var animateUrl: String? = null
        var skillName: String? = null
        var affinityPoint: Int? = null
        var decorateRecord: List<MessageUserData>? = null
        var decorateUser: MessageUserData? = null
        var decorateName: String? = null
        var durationHour: Int? = null
        var crownedUserNickname: String? = null
        var crownedUserAvatar: String? = null
        var requestSongName: String? = null
        var requestSongUserId: String? = null
        var requestSongUserNickname: String? = null
        var performerUserId: String? = null
        var performerNickname: String? = null
        var cabinLinkEffectLeftNickname: String? = null
        var cabinLinkEffectRightNickname: String? = null
        // Set only by the end marker; otherwise the loop ends only through an exception.
        var decodeDone = false
        // Bit n is set once element n has been read. For example, reading id and gift_type gives
        // 0x1 or 0x10 = 0x11, and all 29 give 0x1FFFFFFF, which still fits in an Int.
        var bitMask0 = 0
        // Each pass reads exactly one element, in whatever order the keys arrive.
        while (!decodeDone) {
            // The format maps the next key to its descriptor index; -1 is
            // CompositeDecoder.DECODE_DONE and ends the loop.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decodeDone = true
                0 -> {
                    // The value read so far is passed as previousValue. If a key repeats, the
                    // branch runs again and the new result is stored in id.
                    id = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 0,
                        String.serializer(), id
                    )
                    // Bit 0 for index 0; each branch ORs in 1 shl its own index.
                    bitMask0 = bitMask0 or 0x1
                }

                1 -> {
                    sticker =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 1,
                            StickerExtraDataSerializer, sticker
                        )
                    bitMask0 = bitMask0 or 0x2
                }

                2 -> {
                    giftName = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 2,
                        String.serializer(), giftName
                    )
                    bitMask0 = bitMask0 or 0x4
                }

                3 -> {
                    giftId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 3,
                        String.serializer(), giftId
                    )
                    bitMask0 = bitMask0 or 0x8
                }

                4 -> {
                    // gift_type uses the non-nullable call, matching its childSerializers entry; a
                    // key that never appears leaves giftType null.
                    giftType = compositeDecoder.decodeSerializableElement(
                        descriptor, 4,
                        NetworkGiftCategorySerializer, giftType
                    )
                    bitMask0 = bitMask0 or 0x10
                }

                5 -> {
                    // number, index 5, is stored in quantity. Serial names and local names differ
                    // in several places, so trace a key by its index.
                    quantity = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 5,
                        Int.serializer(), quantity
                    )
                    bitMask0 = bitMask0 or 0x20
                }

                6 -> {
                    // gift_sender here and user at 17 share messageUserDataSerializer for a single
                    // entry, while 8 and 16 hold lists.
                    giftSender =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 6,
                            messageUserDataSerializer, giftSender
                        )
                    bitMask0 = bitMask0 or 0x40
                }

                7 -> {
                    randomGiftInfo =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 7,
                            roomMessageRandomGiftInfoSerializer, randomGiftInfo
                        )
                    bitMask0 = bitMask0 or 0x80
                }

                8 -> {
                    // Elements 8, 9 and 16 use the lazy serializers, cast unchecked to the list
                    // type of the target variable.
                    giftReceiverList =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 8,
                            serializers[8].value as KSerializer<List<MessageUserData>>, giftReceiverList
                        )
                    bitMask0 = bitMask0 or 0x100
                }

                9 -> {
                    // receive_gift holds a list of com.pk.network.api.ApiGiftData, decoded with
                    // the lazy serializer at index 9.
                    receivedGiftDataList =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 9,
                            serializers[9].value as KSerializer<List<com.pk.network.api.ApiGiftData>>,
                            receivedGiftDataList
                        )
                    bitMask0 = bitMask0 or 0x200
                }

                10 -> {
                    isSentToAll =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 10,
                            NullableBooleanSerializer, isSentToAll
                        )
                    bitMask0 = bitMask0 or 0x400
                }

                11 -> {
                    imageUrl = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 11,
                        String.serializer(), imageUrl
                    )
                    bitMask0 = bitMask0 or 0x800
                }

                12 -> {
                    // animate_type at index 12 is read with ResourceFormatSerializer into
                    // resourceFormat.
                    resourceFormat =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 12,
                            ResourceFormatSerializer, resourceFormat
                        )
                    bitMask0 = bitMask0 or 0x1000
                }

                13 -> {
                    animateUrl = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 13,
                        String.serializer(), animateUrl
                    )
                    bitMask0 = bitMask0 or 0x2000
                }

                14 -> {
                    skillName = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 14,
                        String.serializer(), skillName
                    )
                    bitMask0 = bitMask0 or 0x4000
                }

                15 -> {
                    // affinity is read as a plain nullable Int; the special 0 rule applies only
                    // when encoding.
                    affinityPoint = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 15,
                        Int.serializer(), affinityPoint
                    )
                    bitMask0 = bitMask0 or 0x8000
                }

                16 -> {
                    decorateRecord =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 16,
                            serializers[16].value as KSerializer<List<MessageUserData>>, decorateRecord
                        )
                    bitMask0 = bitMask0 or 0x10000
                }

                17 -> {
                    decorateUser =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 17,
                            messageUserDataSerializer, decorateUser
                        )
                    bitMask0 = bitMask0 or 0x20000
                }

                18 -> {
                    decorateName = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 18,
                        String.serializer(), decorateName
                    )
                    bitMask0 = bitMask0 or 0x40000
                }

                19 -> {
                    // time goes into durationHour; on output the same index is taken from
                    // decorationDurationHours.
                    durationHour = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 19,
                        Int.serializer(), durationHour
                    )
                    bitMask0 = bitMask0 or 0x80000
                }

                20 -> {
                    crownedUserNickname =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 20,
                            String.serializer(), crownedUserNickname
                        )
                    bitMask0 = bitMask0 or 0x100000
                }

                21 -> {
                    crownedUserAvatar = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 21,
                        String.serializer(), crownedUserAvatar
                    )
                    bitMask0 = bitMask0 or 0x200000
                }

                22 -> {
                    requestSongName = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 22,
                        String.serializer(), requestSongName
                    )
                    bitMask0 = bitMask0 or 0x400000
                }

                23 -> {
                    // orderUserId and orderUserNickname at 23 and 24 go into requestSongUserId and
                    // requestSongUserNickname.
                    requestSongUserId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 23,
                        String.serializer(), requestSongUserId
                    )
                    bitMask0 = bitMask0 or 0x800000
                }

                24 -> {
                    requestSongUserNickname =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 24,
                            String.serializer(), requestSongUserNickname
                        )
                    bitMask0 = bitMask0 or 0x1000000
                }

                25 -> {
                    // companionUserId and companionNickname at 25 and 26 go into performerUserId
                    // and performerNickname.
                    performerUserId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 25,
                        String.serializer(), performerUserId
                    )
                    bitMask0 = bitMask0 or 0x2000000
                }

                26 -> {
                    performerNickname = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 26,
                        String.serializer(), performerNickname
                    )
                    bitMask0 = bitMask0 or 0x4000000
                }

                27 -> {
                    cabinLinkEffectLeftNickname =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 27,
                            String.serializer(), cabinLinkEffectLeftNickname
                        )
                    bitMask0 = bitMask0 or 0x8000000
                }

                28 -> {
                    cabinLinkEffectRightNickname =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 28,
                            String.serializer(), cabinLinkEffectRightNickname
                        )
                    // Bit 28, 0x10000000, is the highest mask bit; no branch sets bits 29 to 31.
                    bitMask0 = bitMask0 or 0x10000000
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Called after DECODE_DONE, so the format closes the structure before the object is built.
        compositeDecoder.endStructure(descriptor)
        // The mask goes first, then the 29 values in index order. A wrong order would swap fields
        // of the same type, such as the many Strings, without any error.
        return RoomMessageExtraContentData(
            bitMask0,
            id,
            sticker,
            giftName,
            giftId,
            giftType,
            quantity,
            giftSender,
            randomGiftInfo,
            giftReceiverList,
            receivedGiftDataList,
            isSentToAll,
            imageUrl,
            resourceFormat,
            animateUrl,
            skillName,
            affinityPoint,
            decorateRecord,
            decorateUser,
            decorateName,
            durationHour,
            crownedUserNickname,
            crownedUserAvatar,
            requestSongName,
            requestSongUserId,
            requestSongUserNickname,
            performerUserId,
            performerNickname,
            cabinLinkEffectLeftNickname,
            cabinLinkEffectRightNickname
        )
    }

    /**
     * The suppression covers the casts of the lazy list serializers to KSerializer<Any>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: RoomMessageExtraContentData) {
        val descriptor = this.descriptor
        // Opens the structure; each block below writes at most one element, in index order.
        val compositeEncoder = encoder.beginStructure(descriptor)
        val serializers = RoomMessageExtraContentData.serializers
        // Written when the format asks for defaults, as Json does with encodeDefaults, or when id
        // is not null. With that off, a value with id "7", giftType UNDEFINE, likabilityPoints 0,
        // decorationMetas empty and all else null encodes as just the id element.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
        }
        // sticker, like most elements, is left out when null unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.sticker != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 1, StickerExtraDataSerializer,
                value.sticker
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.giftName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.giftName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.giftId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.giftId)
        }
        // gift_type is skipped only when it is the UNDEFINE constant, checked by reference, and it
        // is written with the non-nullable call.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                4
            ) || value.giftType !== NetworkGiftCategory.UNDEFINE
        ) {
            compositeEncoder.encodeSerializableElement(
                descriptor, 4, NetworkGiftCategorySerializer,
                value.giftType
            )
        }
        // number is written from quantity when that is not null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.quantity != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, Int.serializer(), value.quantity)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.giftSender != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 6, messageUserDataSerializer,
                value.giftSender
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.randomGiftInfo != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 7, roomMessageRandomGiftInfoSerializer,
                value.randomGiftInfo
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.giftReceiverList != null) {
            // The list serializers for 8, 9 and 16 are cast to KSerializer<Any> so they accept the
            // field value.
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 8, serializers[8].value as KSerializer<Any>,
                value.giftReceiverList
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.receivedGiftDataList != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 9, serializers[9].value as KSerializer<Any>,
                value.receivedGiftDataList
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || value.isSentToAll != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 10, NullableBooleanSerializer,
                value.isSentToAll
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || value.imageUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.imageUrl)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || value.resourceFormat != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 12, ResourceFormatSerializer,
                value.resourceFormat
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || value.animateUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.animateUrl)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || value.skillName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.skillName)
        }
        // Unlike its neighbours, affinity is left out only when it is exactly 0. Null passes the
        // first check and is written as null, and 5 or -1 is written, but 0 fails both checks and
        // is skipped.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || value.likabilityPoints == null || value.likabilityPoints != 0) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 15, Int.serializer(),
                value.likabilityPoints
            )
        }
        // Compared by content with an empty list: any empty list is skipped, while null and any
        // non-empty list are written.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                16
            ) || value.decorationMetas != emptyList<Any>()
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 16, serializers[16].value as KSerializer<Any>,
                value.decorationMetas
            )
        }
        // Index 17, user, takes the single user entry; blocks follow index order, so output lists
        // elements in descriptor order.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 17) || value.user != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 17, messageUserDataSerializer, value.user)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 18) || value.decorationName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 18, String.serializer(), value.decorationName)
        }
        // Index 19, time, is written from decorationDurationHours.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 19) || value.decorationDurationHours != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 19, Int.serializer(),
                value.decorationDurationHours
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 20) || value.crownedUserNickname != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 20, String.serializer(),
                value.crownedUserNickname
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 21) || value.crownedUserAvatar != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 21, String.serializer(),
                value.crownedUserAvatar
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 22) || value.requestSongName != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 22, String.serializer(),
                value.requestSongName
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 23) || value.requestSongUserId != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 23, String.serializer(),
                value.requestSongUserId
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                24
            ) || value.requestSongUserNickname != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 24, String.serializer(),
                value.requestSongUserNickname
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 25) || value.performerUserId != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 25, String.serializer(),
                value.performerUserId
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                26
            ) || value.performerNickname != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 26, String.serializer(),
                value.performerNickname
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                27
            ) || value.cabinLinkEffectLeftNickname != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 27, String.serializer(),
                value.cabinLinkEffectLeftNickname
            )
        }
        // The last element; endStructure must follow it.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                28
            ) || value.cabinLinkEffectRightNickname != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 28, String.serializer(),
                value.cabinLinkEffectRightNickname
            )
        }
        // Closes the structure after the last optional element.
        compositeEncoder.endStructure(descriptor)
    }
}
