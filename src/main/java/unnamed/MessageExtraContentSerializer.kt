/*
 * Converts MessageExtraContent to and from any kotlinx.serialization format by hand, through one
 * class descriptor of 51 nullable elements indexed 0 to 50. Four places must agree on the index of
 * each key: the element calls in the descriptor, the childSerializers array, the when cases in
 * deserialize, and the index arguments in serialize. Change them together. Decoding fills one
 * local per element and records each element it meets as a bit in two Int masks. It then passes
 * the masks and all values to a MessageExtraContent constructor. Encoding always writes
 * non-optional elements, null included, and skips optional ones that hold their empty value unless
 * the format asks for defaults.
 */
package unnamed

import com.pk.data.network.response.NetworkSimpleSkillData
import com.pk.data.serialize.DateTimeSerializer
import com.pk.data.serialize.NullableBooleanSerializer
import java.time.LocalDateTime
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * The opt-ins cover GeneratedSerializer from the library's internal package, the experimental
 * nullable element encode and decode calls, and shouldEncodeElementDefault used below.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object MessageExtraContentSerializer : GeneratedSerializer<MessageExtraContent> {
    /**
     * The order of the element calls fixes each key's index: the first call is index 0, and each
     * later call adds one. Deserialize matches these indices in its when cases, and serialize
     * passes them as its second argument. Inserting a key in the middle shifts every later index,
     * so both methods, both masks and the childSerializers array must move with it. Keys given
     * isOptional = true may be missing from input. The rest are marked as required in the
     * descriptor.
     */
    override val descriptor = buildClassSerialDescriptor("com.pk.data.network.socket.response.MessageExtraContent") {
        // Index 0. Only id, unit_price and dispatch_id (0, 1, 22) use Long, so their values may
        // exceed Int range.
        element("id", Long.serializer().nullable.descriptor)
        element("unit_price", Long.serializer().nullable.descriptor)
        element("number", Int.serializer().nullable.descriptor)
        // Index 3 is a nested object with its own serializer. The nullable wrapper lets input
        // carry a null in its place.
        element("skill_info", NetworkSimpleSkillDataSerializer.nullable.descriptor)
        element("order_status", Int.serializer().nullable.descriptor)
        element("name", String.serializer().nullable.descriptor)
        element("img_url", String.serializer().nullable.descriptor)
        element("review_status", Int.serializer().nullable.descriptor)
        element("boss_user_id", String.serializer().nullable.descriptor)
        element("companion_user_id", String.serializer().nullable.descriptor)
        element("user_id", String.serializer().nullable.descriptor)
        // Index 11 is the first optional element. In serialize, a null nickname is left out unless
        // the format asks for defaults.
        element("nickname", String.serializer().nullable.descriptor, isOptional = true)
        element("username", String.serializer().nullable.descriptor, isOptional = true)
        element("avatar", String.serializer().nullable.descriptor)
        element("sex", Int.serializer().nullable.descriptor, isOptional = true)
        element("birthday", String.serializer().nullable.descriptor, isOptional = true)
        // Indices 16 and 17 are nested gift objects. Both are optional, so both may be missing
        // from input and are skipped on output when null.
        element("random_gift_info", MessageRandomGiftInfoSerializer.nullable.descriptor, isOptional = true)
        element("receive_gift_info", MessageGiftInfoSerializer.nullable.descriptor, isOptional = true)
        element("voice_url", String.serializer().nullable.descriptor)
        element("voice_len", Int.serializer().nullable.descriptor)
        element("group_id", String.serializer().nullable.descriptor)
        element("room_id", String.serializer().nullable.descriptor)
        element("dispatch_id", Long.serializer().nullable.descriptor)
        element("title", String.serializer().nullable.descriptor)
        element("diamond", Int.serializer().nullable.descriptor)
        element("unit", String.serializer().nullable.descriptor)
        // From index 26 (img) through 34 (companion_discount), every element is optional.
        element("img", String.serializer().nullable.descriptor, isOptional = true)
        element("type", String.serializer().nullable.descriptor, isOptional = true)
        element("link", String.serializer().nullable.descriptor, isOptional = true)
        element("text", String.serializer().nullable.descriptor, isOptional = true)
        element("sticker", StickerExtraDataSerializer.nullable.descriptor, isOptional = true)
        // Index 31 is the last element whose read flag fits in seen0. Its flag is bit 31, the Int
        // sign bit.
        element("guild_id", String.serializer().nullable.descriptor, isOptional = true)
        // Index 32 is the first element tracked in seen1, at bit 0 of that mask.
        element("guild", GuildInvitationSerializer.nullable.descriptor, isOptional = true)
        element("coupon_discount", Int.serializer().nullable.descriptor, isOptional = true)
        element("companion_discount", Int.serializer().nullable.descriptor, isOptional = true)
        // Indices 35 to 40 are required again and are written on output even when null.
        element("invite_id", String.serializer().nullable.descriptor)
        element("invite_status", String.serializer().nullable.descriptor)
        // have_room, visible and btn_visible (37, 38, 44) use NullableBooleanSerializer inside an
        // extra nullable wrapper. A null in input is therefore taken by the wrapper before the
        // inner serializer runs.
        element("have_room", NullableBooleanSerializer.nullable.descriptor)
        element("visible", NullableBooleanSerializer.nullable.descriptor)
        // expiration_time stays a String, unlike the four DateTimeSerializer elements (46, 48, 49,
        // 50), which become LocalDateTime.
        element("expiration_time", String.serializer().nullable.descriptor)
        element("message_to_myself", String.serializer().nullable.descriptor)
        // Index 41 takes its serializer from entry 41 of MessageExtraContent.childSerializers
        // through .value. The same entry is read again in childSerializers(), in deserialize and
        // in serialize, so all four uses stay in step. It is the only element whose serializer is
        // not wrapped with nullable in this object. Its nullability and its emptiness rule on
        // output are handled differently from the other elements.
        element(
            "decorate_record",
            MessageExtraContent.childSerializers[41].value.descriptor,
            isOptional = true
        )
        element("btn_title", String.serializer().nullable.descriptor)
        element("event_id", String.serializer().nullable.descriptor)
        element("btn_visible", NullableBooleanSerializer.nullable.descriptor)
        element("affinity", Int.serializer().nullable.descriptor)
        // serve_time (index 46) is read and written through DateTimeSerializer. Which text forms
        // it accepts is defined by that serializer, not here.
        element("serve_time", DateTimeSerializer.nullable.descriptor)
        element("status", Int.serializer().nullable.descriptor)
        element("date", DateTimeSerializer.nullable.descriptor)
        element("start_time", DateTimeSerializer.nullable.descriptor)
        // Index 50 is the last element. Its read flag is bit 18 of seen1, which is 0x40000.
        element("end_time", DateTimeSerializer.nullable.descriptor)
    }

    /**
     * Returns one serializer per element in descriptor index order, 51 entries in all, so position
     * N must serve the key at index N. Positions 0 to 31 correspond to seen0 bits and 32 to 50 to
     * seen1 bits. Apart from entry 41, each entry is the same serializer that deserialize and
     * serialize pass for that index, here in its nullable form.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Read once so that position 41 uses the same shared entry as the descriptor and both
        // conversion methods.
        val typeSerializers = MessageExtraContent.childSerializers

        // Counting check: the three NullableBooleanSerializer entries sit at 37, 38 and 44, and
        // the shared entry sits at 41. The shared entry follows the two Strings for
        // expiration_time and message_to_myself (39, 40).
        return arrayOf<KSerializer<*>>(
            Long.serializer().nullable,
            Long.serializer().nullable,
            Int.serializer().nullable,
            NetworkSimpleSkillDataSerializer.nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            MessageRandomGiftInfoSerializer.nullable,
            MessageGiftInfoSerializer.nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Long.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            StickerExtraDataSerializer.nullable,
            String.serializer().nullable,
            GuildInvitationSerializer.nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            NullableBooleanSerializer.nullable,
            NullableBooleanSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            typeSerializers[41].value,
            String.serializer().nullable,
            String.serializer().nullable,
            NullableBooleanSerializer.nullable,
            Int.serializer().nullable,
            DateTimeSerializer.nullable,
            Int.serializer().nullable,
            DateTimeSerializer.nullable,
            DateTimeSerializer.nullable,
            DateTimeSerializer.nullable
        )
    }

    /**
     * Reads elements in whatever order the decoder reports them and stores each in its local
     * variable. After the end marker, it closes the structure and builds the object. Example:
     * input holding only id and guild ends with seen0 = 1 and seen1 = 1, and every other local
     * stays null.
     */
    override fun deserialize(decoder: Decoder): MessageExtraContent {
        // One descriptor reference is used for beginStructure, every element call and
        // endStructure. The decoder expects the same descriptor throughout one structure.
        val descriptor = this.descriptor
        val compositeInput = decoder.beginStructure(descriptor)
        // Used only by the case for index 41, which needs the shared list serializer.
        val typeSerializers = MessageExtraContent.childSerializers

        // Bit masks of the elements read, elements 0..31 in seen0 and 32..50 in seen1
        var seen0 = 0
        // An element at index i of 32 or more sets bit i − 32 here. Index 50 therefore sets 1 shl
        // 18 = 0x40000, and seen1 never exceeds 0x7FFFF.
        var seen1 = 0
        // Cleared only when decodeElementIndex returns -1. Any index outside 0 to 50 throws
        // instead of ending the loop.
        var readAll = true
        // Every local starts null, so an element never reported stays null. The masks travel with
        // the values, so the constructor receives which elements were actually present.
        var id: Long? = null
        var unitPrice: Long? = null
        var number: Int? = null
        var skillInfo: NetworkSimpleSkillData? = null
        var orderStatus: Int? = null
        var name: String? = null
        var imgUrl: String? = null
        var reviewStatus: Int? = null
        var bossUserId: String? = null
        var companionUserId: String? = null
        var userId: String? = null
        var nickname: String? = null
        var username: String? = null
        var avatar: String? = null
        var sex: Int? = null
        var birthday: String? = null
        var randomGiftInfo: MessageRandomGiftInfo? = null
        var receivedGiftData: MessageGiftInfo? = null
        var voiceUrl: String? = null
        var voiceLen: Int? = null
        var groupId: String? = null
        var roomId: String? = null
        var dispatchId: Long? = null
        var title: String? = null
        var diamond: Int? = null
        var unit: String? = null
        var img: String? = null
        var type: String? = null
        var link: String? = null
        var text: String? = null
        var sticker: StickerExtraData? = null
        var guildId: String? = null
        var guild: GuildInvitation? = null
        var couponDiscount: Int? = null
        var companionDiscount: Int? = null
        var inviteId: String? = null
        var inviteStatus: String? = null
        var haveRoom: Boolean? = null
        var visible: Boolean? = null
        var expirationTime: String? = null
        var messageToMyself: String? = null
        // This local also starts null, although serialize treats an empty list, not null, as this
        // element's skippable value.
        var decorateRecordList: List<DecorationMeta>? = null
        var btnTitle: String? = null
        var eventId: String? = null
        var btnVisible: Boolean? = null
        var affinity: Int? = null
        var serveTime: LocalDateTime? = null
        var status: Int? = null
        var date: LocalDateTime? = null
        var startTime: LocalDateTime? = null
        var endTime: LocalDateTime? = null
        while (readAll) {
            // Gives the next element's index in input order, which need not be descriptor order.
            // -1 means the structure has no more elements. Any other negative code falls to the
            // throwing else branch.
            val index = compositeInput.decodeElementIndex(descriptor)
            when (index) {
                -1 -> readAll = false
                0 -> {
                    // The current value is passed as previousValue. A key that appears twice is
                    // decoded again, its result overwrites the local, and the same bit is set
                    // again. Example: id twice still leaves seen0 = 1, holding the later value.
                    id = compositeInput.decodeNullableSerializableElement(descriptor, 0, Long.serializer(), id)
                    // Bit i of seen0 marks index i as read: 1, 2, 4, 8, then hex powers of two,
                    // doubling each step up to bit 31.
                    seen0 = seen0 or 1
                }
                1 -> {
                    unitPrice = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        Long.serializer(),
                        unitPrice
                    )
                    seen0 = seen0 or 2
                }
                2 -> {
                    number = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        Int.serializer(),
                        number
                    )
                    seen0 = seen0 or 4
                }
                3 -> {
                    skillInfo = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        NetworkSimpleSkillDataSerializer,
                        skillInfo
                    )
                    seen0 = seen0 or 8
                }
                4 -> {
                    orderStatus = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        Int.serializer(),
                        orderStatus
                    )
                    seen0 = seen0 or 0x10
                }
                5 -> {
                    name = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        String.serializer(),
                        name
                    )
                    seen0 = seen0 or 0x20
                }
                6 -> {
                    imgUrl = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        String.serializer(),
                        imgUrl
                    )
                    seen0 = seen0 or 0x40
                }
                7 -> {
                    reviewStatus = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        Int.serializer(),
                        reviewStatus
                    )
                    seen0 = seen0 or 0x80
                }
                8 -> {
                    bossUserId = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        String.serializer(),
                        bossUserId
                    )
                    seen0 = seen0 or 0x100
                }
                9 -> {
                    companionUserId = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        String.serializer(),
                        companionUserId
                    )
                    seen0 = seen0 or 0x200
                }
                10 -> {
                    userId = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        String.serializer(),
                        userId
                    )
                    seen0 = seen0 or 0x400
                }
                11 -> {
                    nickname = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        11,
                        String.serializer(),
                        nickname
                    )
                    seen0 = seen0 or 0x800
                }
                12 -> {
                    username = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        12,
                        String.serializer(),
                        username
                    )
                    seen0 = seen0 or 0x1000
                }
                13 -> {
                    avatar = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        13,
                        String.serializer(),
                        avatar
                    )
                    seen0 = seen0 or 0x2000
                }
                14 -> {
                    sex = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        14,
                        Int.serializer(),
                        sex
                    )
                    seen0 = seen0 or 0x4000
                }
                15 -> {
                    birthday = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        15,
                        String.serializer(),
                        birthday
                    )
                    seen0 = seen0 or 0x8000
                }
                16 -> {
                    randomGiftInfo = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        16,
                        MessageRandomGiftInfoSerializer,
                        randomGiftInfo
                    )
                    seen0 = seen0 or 0x10000
                }
                17 -> {
                    receivedGiftData = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        17,
                        MessageGiftInfoSerializer,
                        receivedGiftData
                    )
                    seen0 = seen0 or 0x20000
                }
                18 -> {
                    voiceUrl = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        18,
                        String.serializer(),
                        voiceUrl
                    )
                    seen0 = seen0 or 0x40000
                }
                19 -> {
                    voiceLen = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        19,
                        Int.serializer(),
                        voiceLen
                    )
                    seen0 = seen0 or 0x80000
                }
                20 -> {
                    groupId = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        20,
                        String.serializer(),
                        groupId
                    )
                    seen0 = seen0 or 0x100000
                }
                21 -> {
                    roomId = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        21,
                        String.serializer(),
                        roomId
                    )
                    seen0 = seen0 or 0x200000
                }
                22 -> {
                    dispatchId = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        22,
                        Long.serializer(),
                        dispatchId
                    )
                    seen0 = seen0 or 0x400000
                }
                23 -> {
                    title = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        23,
                        String.serializer(),
                        title
                    )
                    seen0 = seen0 or 0x800000
                }
                24 -> {
                    diamond = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        24,
                        Int.serializer(),
                        diamond
                    )
                    seen0 = seen0 or 0x1000000
                }
                25 -> {
                    unit = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        25,
                        String.serializer(),
                        unit
                    )
                    seen0 = seen0 or 0x2000000
                }
                26 -> {
                    img = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        26,
                        String.serializer(),
                        img
                    )
                    seen0 = seen0 or 0x4000000
                }
                27 -> {
                    type = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        27,
                        String.serializer(),
                        type
                    )
                    seen0 = seen0 or 0x8000000
                }
                28 -> {
                    link = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        28,
                        String.serializer(),
                        link
                    )
                    seen0 = seen0 or 0x10000000
                }
                29 -> {
                    text = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        29,
                        String.serializer(),
                        text
                    )
                    seen0 = seen0 or 0x20000000
                }
                30 -> {
                    sticker = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        30,
                        StickerExtraDataSerializer,
                        sticker
                    )
                    seen0 = seen0 or 0x40000000
                }
                31 -> {
                    guildId = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        31,
                        String.serializer(),
                        guildId
                    )
                    // 1 shl 31 is Int.MIN_VALUE, so reading guild_id makes seen0 negative. The
                    // mask is a plain bit set, and its sign carries no meaning.
                    seen0 = seen0 or (1 shl 31)
                }
                32 -> {
                    guild = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        32,
                        GuildInvitationSerializer,
                        guild
                    )
                    // Index 32 starts over at bit 0 of the second mask.
                    seen1 = seen1 or 1
                }
                33 -> {
                    couponDiscount = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        33,
                        Int.serializer(),
                        couponDiscount
                    )
                    seen1 = seen1 or 2
                }
                34 -> {
                    companionDiscount = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        34,
                        Int.serializer(),
                        companionDiscount
                    )
                    seen1 = seen1 or 4
                }
                35 -> {
                    inviteId = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        35,
                        String.serializer(),
                        inviteId
                    )
                    seen1 = seen1 or 8
                }
                36 -> {
                    inviteStatus = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        36,
                        String.serializer(),
                        inviteStatus
                    )
                    seen1 = seen1 or 0x10
                }
                37 -> {
                    haveRoom = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        37,
                        NullableBooleanSerializer,
                        haveRoom
                    )
                    seen1 = seen1 or 0x20
                }
                38 -> {
                    visible = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        38,
                        NullableBooleanSerializer,
                        visible
                    )
                    seen1 = seen1 or 0x40
                }
                39 -> {
                    expirationTime = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        39,
                        String.serializer(),
                        expirationTime
                    )
                    seen1 = seen1 or 0x80
                }
                40 -> {
                    messageToMyself = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        40,
                        String.serializer(),
                        messageToMyself
                    )
                    seen1 = seen1 or 0x100
                }
                41 -> {
                    // This uses decodeSerializableElement instead of the nullable variant, so null
                    // input is left to the entry-41 serializer. The cast is unchecked and holds
                    // only while that entry serializes List<DecorationMeta>?.
                    decorateRecordList = compositeInput.decodeSerializableElement(
                        descriptor,
                        41,
                        typeSerializers[41].value as DeserializationStrategy<List<DecorationMeta>?>,
                        decorateRecordList
                    )
                    seen1 = seen1 or 0x200
                }
                42 -> {
                    btnTitle = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        42,
                        String.serializer(),
                        btnTitle
                    )
                    seen1 = seen1 or 0x400
                }
                43 -> {
                    eventId = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        43,
                        String.serializer(),
                        eventId
                    )
                    seen1 = seen1 or 0x800
                }
                44 -> {
                    btnVisible = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        44,
                        NullableBooleanSerializer,
                        btnVisible
                    )
                    seen1 = seen1 or 0x1000
                }
                45 -> {
                    affinity = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        45,
                        Int.serializer(),
                        affinity
                    )
                    seen1 = seen1 or 0x2000
                }
                46 -> {
                    serveTime = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        46,
                        DateTimeSerializer,
                        serveTime
                    )
                    seen1 = seen1 or 0x4000
                }
                47 -> {
                    status = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        47,
                        Int.serializer(),
                        status
                    )
                    seen1 = seen1 or 0x8000
                }
                48 -> {
                    date = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        48,
                        DateTimeSerializer,
                        date
                    )
                    seen1 = seen1 or 0x10000
                }
                49 -> {
                    startTime = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        49,
                        DateTimeSerializer,
                        startTime
                    )
                    seen1 = seen1 or 0x20000
                }
                50 -> {
                    endTime = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        50,
                        DateTimeSerializer,
                        endTime
                    )
                    // Index 50 sets bit 18 of seen1, the highest bit either loop branch can set in
                    // that mask.
                    seen1 = seen1 or 0x40000
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // Runs after the loop has seen -1. It closes the structure opened by beginStructure before
        // the object is built.
        compositeInput.endStructure(descriptor)
        // The arguments are seen0, then seen1, then the 51 values in index order. Swapping two
        // values of the same type, such as the String ids at 8, 9 and 10, would still compile, so
        // the order must be checked against the descriptor.
        return MessageExtraContent(
            seen0,
            seen1,
            id,
            unitPrice,
            number,
            skillInfo,
            orderStatus,
            name,
            imgUrl,
            reviewStatus,
            bossUserId,
            companionUserId,
            userId,
            nickname,
            username,
            avatar,
            sex,
            birthday,
            randomGiftInfo,
            receivedGiftData,
            voiceUrl,
            voiceLen,
            groupId,
            roomId,
            dispatchId,
            title,
            diamond,
            unit,
            img,
            type,
            link,
            text,
            sticker,
            guildId,
            guild,
            couponDiscount,
            companionDiscount,
            inviteId,
            inviteStatus,
            haveRoom,
            visible,
            expirationTime,
            messageToMyself,
            decorateRecordList,
            btnTitle,
            eventId,
            btnVisible,
            affinity,
            serveTime,
            status,
            date,
            startTime,
            endTime,
        )
    }

    /**
     * Writes elements in index order 0 to 50. The 35 required elements are always written, null
     * included. The 16 optional ones are written only when shouldEncodeElementDefault returns true
     * or their value differs from the empty value: null for most, an empty list at index 41.
     */
    override fun serialize(encoder: Encoder, value: MessageExtraContent) {
        val descriptor = this.descriptor
        val compositeOutput = encoder.beginStructure(descriptor)
        // Used only for index 41.
        val typeSerializers = MessageExtraContent.childSerializers

        // Required element, so it is written unconditionally even when id is null.
        compositeOutput.encodeNullableSerializableElement(descriptor, 0, Long.serializer(), value.id)
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            1,
            Long.serializer(),
            value.unitPrice
        )
        compositeOutput.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.number)
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            3,
            NetworkSimpleSkillDataSerializer,
            value.skillInfo
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            4,
            Int.serializer(),
            value.orderStatus
        )
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.name)
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            6,
            String.serializer(),
            value.imgUrl
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            7,
            Int.serializer(),
            value.reviewStatus
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            8,
            String.serializer(),
            value.bossUserId
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            9,
            String.serializer(),
            value.companionUserId
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            10,
            String.serializer(),
            value.userId
        )
        // Optional element. shouldEncodeElementDefault tells whether the format wants
        // default-valued elements written; for Json this is its encodeDefaults setting. Example:
        // nickname = null with encodeDefaults off writes no nickname key, while nickname = "a" is
        // written either way.
        if (compositeOutput.shouldEncodeElementDefault(
                descriptor,
                11
            ) || value.nickname != null
        ) compositeOutput.encodeNullableSerializableElement(
            descriptor,
            11,
            String.serializer(),
            value.nickname
        )
        if (compositeOutput.shouldEncodeElementDefault(
                descriptor,
                12
            ) || value.username != null
        ) compositeOutput.encodeNullableSerializableElement(
            descriptor,
            12,
            String.serializer(),
            value.username
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            13,
            String.serializer(),
            value.avatar
        )
        // sex follows the same rule: it is written when non-null, or when the format wants
        // defaults.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 14) || value.sex != null)
            compositeOutput.encodeNullableSerializableElement(descriptor, 14, Int.serializer(), value.sex)
        if (compositeOutput.shouldEncodeElementDefault(
                descriptor,
                15
            ) || value.birthday != null
        ) compositeOutput.encodeNullableSerializableElement(
            descriptor,
            15,
            String.serializer(),
            value.birthday
        )
        if (compositeOutput.shouldEncodeElementDefault(
                descriptor,
                16
            ) || value.randomGiftInfo != null
        ) compositeOutput.encodeNullableSerializableElement(
            descriptor,
            16,
            MessageRandomGiftInfoSerializer,
            value.randomGiftInfo
        )
        if (compositeOutput.shouldEncodeElementDefault(
                descriptor,
                17
            ) || value.receivedGiftData != null
        ) compositeOutput.encodeNullableSerializableElement(
            descriptor,
            17,
            MessageGiftInfoSerializer,
            value.receivedGiftData
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            18,
            String.serializer(),
            value.voiceUrl
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            19,
            Int.serializer(),
            value.voiceLen
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            20,
            String.serializer(),
            value.groupId
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            21,
            String.serializer(),
            value.roomId
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            22,
            Long.serializer(),
            value.dispatchId
        )
        compositeOutput.encodeNullableSerializableElement(descriptor, 23, String.serializer(), value.title)
        compositeOutput.encodeNullableSerializableElement(descriptor, 24, Int.serializer(), value.diamond)
        compositeOutput.encodeNullableSerializableElement(descriptor, 25, String.serializer(), value.unit)
        // img, type and link (26, 27, 28) use the same optional rule, each written in a single
        // statement.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 26) || value.img != null) compositeOutput.encodeNullableSerializableElement(
            descriptor,
            26,
            String.serializer(),
            value.img
        )
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 27) || value.type != null) compositeOutput.encodeNullableSerializableElement(
            descriptor,
            27,
            String.serializer(),
            value.type
        )
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 28) || value.link != null) compositeOutput.encodeNullableSerializableElement(
            descriptor,
            28,
            String.serializer(),
            value.link
        )
        if (compositeOutput.shouldEncodeElementDefault(
                descriptor,
                29
            ) || value.text != null
        ) compositeOutput.encodeNullableSerializableElement(
            descriptor,
            29,
            String.serializer(),
            value.text
        )
        if (compositeOutput.shouldEncodeElementDefault(
                descriptor,
                30
            ) || value.sticker != null
        ) compositeOutput.encodeNullableSerializableElement(
            descriptor,
            30,
            StickerExtraDataSerializer,
            value.sticker
        )
        if (compositeOutput.shouldEncodeElementDefault(
                descriptor,
                31
            ) || value.guildId != null
        ) compositeOutput.encodeNullableSerializableElement(
            descriptor,
            31,
            String.serializer(),
            value.guildId
        )
        if (compositeOutput.shouldEncodeElementDefault(
                descriptor,
                32
            ) || value.guild != null
        ) compositeOutput.encodeNullableSerializableElement(
            descriptor,
            32,
            GuildInvitationSerializer,
            value.guild
        )
        if (compositeOutput.shouldEncodeElementDefault(
                descriptor,
                33
            ) || value.couponDiscount != null
        ) compositeOutput.encodeNullableSerializableElement(
            descriptor,
            33,
            Int.serializer(),
            value.couponDiscount
        )
        if (compositeOutput.shouldEncodeElementDefault(
                descriptor,
                34
            ) || value.companionDiscount != null
        ) compositeOutput.encodeNullableSerializableElement(
            descriptor,
            34,
            Int.serializer(),
            value.companionDiscount
        )
        // From index 35 through 40, elements are required again and written whether or not they
        // are null.
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            35,
            String.serializer(),
            value.inviteId
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            36,
            String.serializer(),
            value.inviteStatus
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            37,
            NullableBooleanSerializer,
            value.haveRoom
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            38,
            NullableBooleanSerializer,
            value.visible
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            39,
            String.serializer(),
            value.expirationTime
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            40,
            String.serializer(),
            value.messageToMyself
        )
        // Here the empty value is an empty list, not null. An empty list is skipped unless the
        // format wants defaults. A null list is not equal to emptyList(), so it is always written.
        // The write goes through encodeSerializableElement with the shared entry-41 serializer,
        // cast unchecked to accept a nullable list.
        if (compositeOutput.shouldEncodeElementDefault(
                descriptor,
                41
            ) || value.decorateRecordList != emptyList<DecorationMeta>()
        ) compositeOutput.encodeSerializableElement(
            descriptor,
            41,
            typeSerializers[41].value as KSerializer<List<DecorationMeta>?>,
            value.decorateRecordList
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            42,
            String.serializer(),
            value.btnTitle
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            43,
            String.serializer(),
            value.eventId
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            44,
            NullableBooleanSerializer,
            value.btnVisible
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            45,
            Int.serializer(),
            value.affinity
        )
        // Indices 46 and 48 to 50 go through DateTimeSerializer. All five remaining elements are
        // required and written even when null.
        compositeOutput.encodeNullableSerializableElement(descriptor, 46, DateTimeSerializer, value.serveTime)
        compositeOutput.encodeNullableSerializableElement(descriptor, 47, Int.serializer(), value.status)
        compositeOutput.encodeNullableSerializableElement(descriptor, 48, DateTimeSerializer, value.date)
        compositeOutput.encodeNullableSerializableElement(descriptor, 49, DateTimeSerializer, value.startTime)
        compositeOutput.encodeNullableSerializableElement(descriptor, 50, DateTimeSerializer, value.endTime)

        // Closes the structure. Every element write must come before this call.
        compositeOutput.endStructure(descriptor)
    }
}
