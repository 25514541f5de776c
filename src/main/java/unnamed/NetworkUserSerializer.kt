/*
 * Converts NetworkUser to and from a kotlinx.serialization structure of 33 named elements, indexed
 * 0 to 32 in the order the descriptor lists them. The descriptor built in init fixes those names
 * and indexes, and childSerializers, deserialize and serialize all address elements by that same
 * index, so any change of order has to be made in all four places together. deserialize reads
 * elements in whatever order the decoder yields them, records each one it read as a bit in two
 * masks, and passes the masks and values to a NetworkUser constructor. serialize writes the
 * elements in index order, and skips three optional ones when they hold their default and the
 * encoder does not ask for defaults. The serializers for the list-typed elements come from
 * NetworkUser.lazyChildSerializers, looked up by the same index.
 */
package unnamed

import com.pk.data.network.response.NetworkNicknameStyle
import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkGenderSerializer
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.data.serialize.NetworkOnlineStatusSerializer
import com.pk.data.serialize.NullableBooleanSerializer

object NetworkUserSerializer : GeneratedSerializer<NetworkUser> {

    /**
     * Assigned exactly once, in init, and read by every method below as the shared map from
     * element index to name.
     */
    override val descriptor: SerialDescriptor

    init {
        // The count 33 must match the number of addElement calls below and the array size in
        // childSerializers; the serial name is the fully qualified class name.
        var r = PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkUser", this, 33)
        r = r.apply {
            // The second argument marks an element optional: only nickname_style (2), decorate
            // (26) and is_potential (30) are true, and these are exactly the three elements
            // serialize may leave out.
            addElement("user_id", false)
            addElement("nickname", false)
            addElement("nickname_style", true)
            addElement("username", false)
            addElement("sex", false)
            addElement("birthday", false)
            addElement("is_today_birthday", false)
            addElement("avatar", false)
            addElement("signature", false)
            addElement("voice", false)
            addElement("voice_len", false)
            addElement("follower", false)
            addElement("followee", false)
            addElement("visitor", false)
            addElement("order_count", false)
            addElement("rank", false)
            addElement("hobby", false)
            addElement("online", false)
            addElement("verified", false)
            addElement("instant_order_switch", false)
            addElement("badge", false)
            addElement("friendship", false)
            addElement("invite_code", false)
            addElement("welcome_msg", false)
            addElement("invisible_switch", false)
            addElement("titles", false)
            addElement("decorate", true)
            addElement("medal_info", false)
            addElement("guild", false)
            addElement("official_user", false)
            addElement("is_potential", true)
            addElement("voice_room_pk_stats", false)
            addElement("intimate_cabin", false)
        }
        descriptor = r
    }

    /**
     * Returns one serializer per element, with entry i describing element i; entries 15, 16, 25,
     * 26 and 32 take the .value of the matching lazyChildSerializers slot, so calling this
     * resolves those lazy entries.
     */
    override fun childSerializers(): Array<KSerializer2<*>> {
        val r = NetworkUser.lazyChildSerializers

        // The size must equal the descriptor's element count, because a format pairs the entries
        // with elements by position.
        val arr = arrayOfNulls<KSerializer2<*>>(33)
        arr[0] = StringSerializer
        arr[1] = StringSerializer
        // A nullable wrapper marks an element whose value may be null: elements 2, 6, 25, 27, 28,
        // 30, 31 and 32; every other element is written with a non-null serializer.
        arr[2] = BuiltinSerializers.nullable<NetworkNicknameStyle>(NetworkNicknameStyleSerializer)
        arr[3] = StringSerializer
        arr[4] = NetworkGenderSerializer
        arr[5] = StringSerializer
        arr[6] = BuiltinSerializers.nullable<Boolean>(NullableBooleanSerializer)
        arr[7] = StringSerializer
        arr[8] = StringSerializer
        arr[9] = StringSerializer
        arr[10] = IntSerializer
        arr[11] = LongSerializer
        arr[12] = LongSerializer
        arr[13] = LongSerializer
        arr[14] = LongSerializer
        // Elements 15 and 16 use the list serializer unwrapped, so they are declared non-null even
        // though deserialize holds them in nullable locals.
        arr[15] = r[15].value as KSerializer2<*>
        arr[16] = r[16].value as KSerializer2<*>
        arr[17] = NetworkOnlineStatusSerializer
        arr[18] = BooleanSerializer
        arr[19] = BooleanSerializer
        arr[20] = OptionalSerializer
        arr[21] = FriendshipSerializer
        arr[22] = StringSerializer
        arr[23] = StringSerializer
        arr[24] = BooleanSerializer
        // Element 25 (titles) takes the same lazy serializer, wrapped as nullable.
        arr[25] = BuiltinSerializers.nullable(r[25].value as KSerializer2<Any?>)
        arr[26] = r[26].value as KSerializer2<*>
        arr[27] = BuiltinSerializers.nullable<MedalInfo>(MedalInfoSerializer)
        arr[28] = BuiltinSerializers.nullable<Guild>(GuildSerializer)
        arr[29] = BooleanSerializer
        arr[30] = BuiltinSerializers.nullable<Boolean>(NullableBooleanSerializer)
        arr[31] = BuiltinSerializers.nullable<VoiceRoomPkStats>(VoiceRoomPkStatsSerializer)
        arr[32] = BuiltinSerializers.nullable(r[32].value as KSerializer2<Any?>)
        return arr as Array<KSerializer2<*>>
    }

    override fun deserialize(decoder: Decoder): NetworkUser {
        val desc = descriptor
        val flags1A = decoder.beginStructure(desc)
        val lazyChildSerializers = NetworkUser.lazyChildSerializers

        // Each local starts as null, 0 or false; if its element never arrives, that placeholder
        // goes to the constructor with its presence bit left clear.
        var userId:String? = null
        var nickname:String? = null
        var styleEnum:NetworkNicknameStyle? = null
        var username:String? = null
        var sexEnum:NetworkGender? = null
        var birthday:String? = null
        var todayBirthdayFlag:Boolean? = null
        var avatar:String? = null
        var signature:String? = null
        var voice:String? = null
        var voiceLen:Int = 0
        var follower:Long = 0L
        var followee:Long = 0L

        var visitor:Long = 0L
        var orderCount:Long = 0L
        var rankList:List<Any?>? = null
        var hobbyList:List<Any?>? = null
        var onlineEnum:NetworkOnlineStatus? = null
        var verifiedFlag:Boolean = false
        var instantOrderSwitch:Boolean = false
        var friendship:Friendship? = null
        var badge:UserBadge2? = null
        var inviteCode:String? = null
        var welcomeMsg:String? = null
        var willRetireFlag:Boolean = false
        var titles:List<Any?>? = null
        var decorate:List<Any?>? = null
        var medalInfo:MedalInfo? = null
        var guild:Guild? = null
        var sex_deserialized:Boolean = false
        var isPotential:Boolean? = null
        var naturalPK:VoiceRoomPkStats? = null
        var intimateCabin:List<Any?>? = null

        var hasMoreAttributes = true
        // Presence masks: bit n of fields marks element n as read, element 32 goes into fieldsB
        var fields = 0
        // Only ever set to 0x1, and only by element 32, because an Int mask has just 32 bits (0 to
        // 31).
        var fieldsB = 0
        while (hasMoreAttributes) {
            // Returns -1 when the structure has no more elements; any index outside 0 to 32 falls
            // to the else branch and throws.
            val fieldPos = flags1A.decodeElementIndex(desc)
            val nextSetBits = when (fieldPos) {
                -1 -> {
                    hasMoreAttributes = false
                    // continue skips the OR at the end of the loop, so the masks keep the values
                    // they already have.
                    continue
                }
                0 -> {
                    userId = flags1A.decodeStringElement(desc, 0)
                    // Each branch yields 1 shl its index; for example, after elements 0, 1 and 5
                    // are read, fields is 0x01 or 0x02 or 0x20 = 0x23.
                    0x01
                }
                1 -> {
                    nickname = flags1A.decodeStringElement(desc, 1)
                    0x02
                }
                2 -> {
                    // The current local is passed as the previous value, so if a key repeats, its
                    // serializer receives the earlier result.
                    styleEnum = flags1A.decodeNullableSerializableElement(desc, 2, NetworkNicknameStyleSerializer, styleEnum)
                    0x4
                }
                3 -> {
                    username = flags1A.decodeStringElement(desc,3)
                    0x8
                }
                4 -> {
                    sexEnum = flags1A.decodeSerializableElement(desc, 4, NetworkGenderSerializer, sexEnum)
                    val _bit = 1 shl 4
                    _bit
                }
                5 -> {
                    birthday = flags1A.decodeStringElement(desc, 5)
                    0x20
                }
                6 -> {
                    todayBirthdayFlag = flags1A.decodeNullableSerializableElement(desc, 6, NullableBooleanSerializer, todayBirthdayFlag)
                    0x40
                }
                7 -> {
                    avatar = flags1A.decodeStringElement(desc, 7)
                    0x80
                }
                8 -> {
                    val fld_sig = flags1A.decodeStringElement(desc, 8)
                    signature = fld_sig
                    0x100
                }
                9 -> {
                    voice = flags1A.decodeStringElement(desc, 9)
                    0x200
                }
                10 -> {
                    voiceLen = flags1A.decodeIntElement(desc, 10)
                    0x400
                }
                11 -> {
                    follower = flags1A.decodeLongElement(desc, 11)
                    0x800
                }
                12 -> {
                    followee = flags1A.decodeLongElement(desc, 12)
                    0x1000
                }
                13 -> {
                    visitor = flags1A.decodeLongElement(desc, 13)
                    0x2000
                }
                14 -> {
                    orderCount = flags1A.decodeLongElement(desc, 14)
                    0x4000
                }
                15 -> {
                    // The serializer is looked up from the lazy table each time the element
                    // appears, and the result is cast to a list.
                    val r1 = lazyChildSerializers[15].value
                    rankList = flags1A.decodeSerializableElement(desc,15, r1, rankList) as List<Any?>?
                    0x8000
                }
                16 -> {
                    val r1 = lazyChildSerializers[16].value
                    hobbyList = flags1A.decodeSerializableElement(desc,16, r1, hobbyList) as List<Any?>?
                    0x10000
                }
                17 -> {
                    onlineEnum = flags1A.decodeSerializableElement(desc, 17, NetworkOnlineStatusSerializer, onlineEnum)
                    0x20000
                }
                18 -> {
                    val deserialized = flags1A.decodeSerializableElement(desc, 18, BooleanSerializer, verifiedFlag)
                    verifiedFlag = deserialized
                    0x40000
                }
                19 -> {
                    val deserialized = flags1A.decodeSerializableElement(desc,19, BooleanSerializer, instantOrderSwitch)
                    instantOrderSwitch = deserialized
                    0x80000
                }
                20 -> {
                    badge = flags1A.decodeSerializableElement(desc,20, OptionalSerializer, badge)
                    0x100000
                }
                21 -> {
                    friendship = flags1A.decodeSerializableElement(desc,21, FriendshipSerializer, friendship)
                    0x200000
                }
                22 -> {
                    inviteCode = flags1A.decodeStringElement(desc,22)
                    0x400000
                }
                23 -> {
                    welcomeMsg = flags1A.decodeStringElement(desc,23)
                    0x800000
                }
                24 -> {
                    willRetireFlag = flags1A.decodeSerializableElement(desc,24, BooleanSerializer, willRetireFlag)
                    0x1000000
                }
                25 -> {
                    val r0 = lazyChildSerializers[25].value
                    // Unlike 15 and 16, titles is decoded as nullable, which matches the nullable
                    // wrapper in childSerializers.
                    titles = flags1A.decodeNullableSerializableElement(desc,25, r0, titles) as List<Any?>?
                    0x02000000
                }
                26 -> {
                    val r0 = lazyChildSerializers[26].value
                    decorate = flags1A.decodeSerializableElement(desc,26, r0, decorate) as List<Any?>?
                    0x04000000
                }
                27 -> {
                    val dsubmit_thread = flags1A.decodeNullableSerializableElement(desc,27, MedalInfoSerializer, medalInfo)
                    medalInfo = dsubmit_thread
                    0x08000000
                }
                28 -> {
                    val gidnull = flags1A.decodeNullableSerializableElement(desc,28, GuildSerializer, guild)
                    guild = gidnull
                    0x10000000
                }
                29 -> {
                    val d0 = flags1A.decodeSerializableElement(desc, 29, BooleanSerializer, sex_deserialized)
                    sex_deserialized = d0
                    var r = 1 shl 29
                    r
                }
                30 -> {
                    val r3 = flags1A.decodeNullableSerializableElement(desc, 30, NullableBooleanSerializer, isPotential)
                    isPotential = r3
                    0x1.shl(30)
                }
                31 -> {
                    val naturalPK_contention = flags1A.decodeNullableSerializableElement(desc, 31, VoiceRoomPkStatsSerializer, naturalPK)
                    naturalPK = naturalPK_contention
                    // 1 shl 31 is the sign bit (Int.MIN_VALUE), so fields becomes negative once
                    // element 31 has been read.
                    val nextSetBits = 1 shl 31
                    nextSetBits
                }
                32 -> {
                    val r0 = lazyChildSerializers[32].value
                    intimateCabin = flags1A.decodeNullableSerializableElement(desc,32, r0, intimateCabin) as List<Any?>?
                    fieldsB = 0x1
                    continue
                }
                else -> ErrorUtils.throwUnknownIndex(fieldPos)
            }
            // OR-ing makes a repeated element harmless to the mask, because its bit is simply set
            // again.
            fields = fields or nextSetBits
        }

        // Must follow the loop and come before the object is built, so the decoder can close the
        // structure.
        flags1A.endStructure(desc)
        // Takes the two masks first and then the 33 values in index order; the argument order must
        // track the descriptor.
        val init_data = NetworkUser(
            fields,fieldsB,
            userId,nickname,styleEnum,username,sexEnum,birthday,
            todayBirthdayFlag,avatar,signature,voice,voiceLen,
            follower,followee,visitor,orderCount,rankList,hobbyList,
            onlineEnum,verifiedFlag,instantOrderSwitch,
            badge,friendship,inviteCode,welcomeMsg,willRetireFlag,titles,
            decorate,medalInfo,guild,sex_deserialized,isPotential,
            naturalPK,
            intimateCabin
        )

        return init_data
    }

    override fun serialize(encoder: Encoder, value: NetworkUser) {
        val descriptor = this.descriptor
        val flags1AB = encoder.beginStructure(descriptor)
        val lazyChildSerializers = NetworkUser.lazyChildSerializers

        // The element names differ from some property names: element 24 (invisible_switch) is
        // filled from invisibleSwitch, and element 29 (official_user) from officialUser.
        val userId:String = value.userId
        val nickname:String = value.nickname
        var styleEnum:NetworkNicknameStyle? = value.nicknameStyle
        val username:String = value.username
        val sex:NetworkGender = value.sex
        val birthday:String = value.birthday
        val isTodayBirthday:Boolean? = value.isTodayBirthday
        val avatar:String = value.avatar
        val signature:String = value.signature
        val voice:String = value.voice
        val voiceLen:Int = value.voiceLen
        val follower:Long = value.follower
        val followee:Long = value.followee
        val visitor:Long = value.visitor
        val orderCount:Long = value.orderCount
        val rank:List<Any?>? = (value.rank)
        val hobby = (value.hobby)
        val online:NetworkOnlineStatus = value.online
        val verified:Boolean = value.verified
        val instantOrderSwitch:Boolean = value.instantOrderSwitch
        val badge:UserBadge2 = value.badge
        val friendship:Friendship = value.friendship
        val inviteCode:String = value.inviteCode
        val welcomeMsg:String = value.welcomeMsg
        val willRetire:Boolean = value.invisibleSwitch
        val titles:List<Any?>? = (value.titles)
        val decorate:List<Any?>? = value.decorate

        val medalInfo:MedalInfo? = value.medalInfo
        val guild:Guild? = value.guild
        val sex_deserialized:Boolean = value.officialUser
        val isPotential:Boolean? = value.isPotential
        val naturalPK:VoiceRoomPkStats? = value.voiceRoomPkStats
        val intimateCabin:List<Any?>? = (value.intimateCabin)

        // Elements are written in ascending index order, 0 through 32, and all are written
        // unconditionally except 2, 26 and 30.
        flags1AB.encodeStringElement(descriptor, 0, userId)
        flags1AB.encodeStringElement(descriptor, 1, nickname)
        // Optional element: written only when defaults are encoded or it differs from its default
        if ((flags1AB.shouldEncodeElementDefault(descriptor, 2) )|| styleEnum != null) {
            flags1AB.encodeNullableSerializableElement(descriptor, 2, NetworkNicknameStyleSerializer, styleEnum)
        }
        flags1AB.encodeStringElement(descriptor, 3, username)
        flags1AB.encodeSerializableElement(descriptor, 4, NetworkGenderSerializer, sex)
        flags1AB.encodeStringElement(descriptor, 5, birthday)
        flags1AB.encodeNullableSerializableElement<Boolean>(descriptor, 6, NullableBooleanSerializer, isTodayBirthday)
        flags1AB.encodeStringElement(descriptor, 7, avatar)
        flags1AB.encodeStringElement(descriptor, 8, signature)
        flags1AB.encodeStringElement(descriptor, 9, voice)
        flags1AB.encodeIntElement(descriptor, 10, voiceLen)
        flags1AB.encodeLongElement(descriptor, 11, follower)
        flags1AB.encodeLongElement(descriptor, 12, followee)
        flags1AB.encodeLongElement(descriptor, 13, visitor)
        flags1AB.encodeLongElement(descriptor, 14, orderCount)

        // This is the same lazy slot that childSerializers and deserialize use for element 15, so
        // all three agree on the list format.
        val r4 = lazyChildSerializers[0xF].value as KSerializer2<Any?>
        flags1AB.encodeSerializableElement(descriptor, 15, r4, rank)
        val r5 = lazyChildSerializers[16].value as KSerializer2<Any?>
        flags1AB.encodeSerializableElement(descriptor, 16, r5, hobby)
        flags1AB.encodeSerializableElement(descriptor,17, NetworkOnlineStatusSerializer, online)
        flags1AB.encodeSerializableElement<Boolean>(descriptor, 18, BooleanSerializer, verified)
        flags1AB.encodeSerializableElement<Boolean>(descriptor, 19, BooleanSerializer, instantOrderSwitch)

        flags1AB.encodeSerializableElement(descriptor, 20, OptionalSerializer, badge)
        flags1AB.encodeSerializableElement(descriptor, 21, FriendshipSerializer, friendship)

        flags1AB.encodeStringElement(descriptor, 22, inviteCode)
        flags1AB.encodeStringElement(descriptor, 23, welcomeMsg)

        flags1AB.encodeSerializableElement<Boolean>(descriptor, 24, BooleanSerializer, (willRetire))
        // Titles is always written, even when null, because its element is not optional.
        flags1AB.encodeNullableSerializableElement(descriptor, 25, lazyChildSerializers[25].value as KSerializer2<Any?>, titles)
        // Decorate is left out only when it equals an empty list (list equality, so any empty list
        // matches) and the encoder does not ask for defaults.
        if ((flags1AB.shouldEncodeElementDefault(descriptor, 26) || decorate != emptyList<Any?>()))
        {
            flags1AB.encodeSerializableElement(descriptor, 26, lazyChildSerializers[26].value as KSerializer2<Any?>, decorate)
        }
        flags1AB.encodeNullableSerializableElement(descriptor, 27, MedalInfoSerializer, medalInfo)
        flags1AB.encodeNullableSerializableElement(descriptor, 28, GuildSerializer, guild)
        flags1AB.encodeSerializableElement(descriptor, 29, BooleanSerializer, sex_deserialized)
        // Is_potential is skipped only when it is exactly false; both true and null differ from
        // false and are written.
        if ((flags1AB.shouldEncodeElementDefault(descriptor, 30) || isPotential != false)) {
            flags1AB.encodeNullableSerializableElement(descriptor, 30, NullableBooleanSerializer, isPotential)
        }
        flags1AB.encodeNullableSerializableElement(descriptor, 31, VoiceRoomPkStatsSerializer, naturalPK)
        flags1AB.encodeNullableSerializableElement(descriptor, 32, lazyChildSerializers[32].value as KSerializer2<Any?>, intimateCabin)
        // Closes the structure that was opened with beginStructure; it must come after the last
        // element is written.
        flags1AB.endStructure(descriptor)
    }
}
