/*
 * Converts NullableItem to and from a structured form of 23 elements whose wire names are fixed in
 * the descriptor built at init. The descriptor's element order is the index shared by
 * childSerializers, deserialize and serialize. Position k in the child array, case k in the decode
 * loop and index k in every encode call must all name the same element. Decoding records which
 * elements arrived as bits of an int mask and passes it, with the values, to the NullableItem
 * constructor. Encoding writes the elements in index order but may drop the four optional ones
 * when they hold their default.
 */
package unnamed

import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.NullableBooleanSerializer
import com.pk.data.serialize.OfficialMessageType
import com.pk.data.serialize.OfficialMessageTypeSerializer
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
import com.pk.data.network.response.NetworkNicknameStyle
import com.pk.data.network.socket.response.OnAirInfo

/**
 * The opt-in is needed because GeneratedSerializer and PluginGeneratedSerialDescriptor belong to
 * the library's internal API.
 */
@OptIn(InternalSerializationApi::class)
public object SessionDataSerializer : GeneratedSerializer<NullableItem> {
            /**
             * Assigned once in init and read by every member below.
             */
            public override val descriptor: SerialDescriptor

            init {
                // The element count of 23 must equal the number of addElement calls below and the
                // length of the childSerializers array.
                val serialDesc = PluginGeneratedSerialDescriptor("com.pk.data.network.socket.response.SessionData", this, 23)
                // The second argument marks an element optional. Only client_id, nickname_style,
                // decorate and is_potential are optional, and exactly those four are the elements
                // serialize may skip.
                serialDesc.addElement("session_id", false)
                serialDesc.addElement("client_id", true)
                serialDesc.addElement("owner", false)
                serialDesc.addElement("current_user_id", false)
                serialDesc.addElement("name", false)
                serialDesc.addElement("nickname_style", true)
                serialDesc.addElement("avatar", false)
                serialDesc.addElement("members", false)
                serialDesc.addElement("current_format", false)
                serialDesc.addElement("current_content", false)
                serialDesc.addElement("unread", false)
                serialDesc.addElement("status", false)
                serialDesc.addElement("is_block", false)
                serialDesc.addElement("official", false)
                serialDesc.addElement("official_user", false)
                serialDesc.addElement("official_type", false)
                serialDesc.addElement("new_session", false)
                serialDesc.addElement("update_time", false)
                serialDesc.addElement("create_time", false)
                serialDesc.addElement("decorate", true)
                serialDesc.addElement("is_today_birthday", false)
                serialDesc.addElement("is_potential", true)
                serialDesc.addElement("on_air", false)
                descriptor = serialDesc
            }

            /**
             * Returns one serializer per element in descriptor order. The list elements at 7 and
             * 19 come from NullableItem.lazySerializers, and deserialize and serialize read the
             * same two entries, so all three stay in step. Booleans 20 and 21 use the nullable
             * NullableBooleanSerializer, while the other booleans use BooleanSerializer, matching
             * the decode and encode calls.
             */
            override fun childSerializers(): Array<KSerializer<*>> {
                val lazySerializers = NullableItem.lazySerializers
                return arrayOf(String.serializer(), String.serializer().nullable, String.serializer(), String.serializer(), String.serializer(), NetworkNicknameStyleSerializer.nullable, String.serializer(), (lazySerializers[7].value as KSerializer<*>), String.serializer(), String.serializer(), Long.serializer(), Int.serializer(), BooleanSerializer, BooleanSerializer, BooleanSerializer, OfficialMessageTypeSerializer, BooleanSerializer, String.serializer(), String.serializer(), (lazySerializers[19].value as KSerializer<*>), NullableBooleanSerializer.nullable, NullableBooleanSerializer.nullable, OnAirInfoSerializer.nullable)
            }

            /**
             * Reads elements in whatever order the decoder reports them until it returns -1, the
             * library's end marker, so key order in the input does not matter. Each case stores
             * its value and sets bit (1 shl index) in mask. For example, a payload carrying only
             * session_id and owner leaves mask = 1 or 4 = 5.
             */
            override fun deserialize(decoder: Decoder): NullableItem {
                val descriptor = this.descriptor
                val d = decoder.beginStructure(descriptor)
                val lazySerializers = NullableItem.lazySerializers
                // These starting values are what NullableItem receives for elements that never
                // arrive. Only the clear mask bit tells such an element apart from a 0, 0L or
                // false that really came over the wire.
                var unread = 0L
                var onAir: OnAirInfo? = null
                var isPotential: Boolean? = null
                var isTodayBirthday: Boolean? = null
                var decorate: List<*>? = null
                var reading = true
                var members: List<*>? = null
                var officialType: OfficialMessageType? = null
                // Bit k stands for element k, so the 23 elements use bits 0 through 22, the
                // highest being 4194304.
                var mask = 0
                var sessionId: String? = null
                var clientId: String? = null
                var owner: String? = null
                var currentUserId: String? = null
                var name: String? = null
                var nicknameStyle: NetworkNicknameStyle? = null
                var avatar: String? = null
                var currentFormat: String? = null
                var currentContent: String? = null
                var status = 0
                var isBlock = false
                var official = false
                var officialUser = false
                var newSession = false
                var updateTime: String? = null
                var createTime: String? = null
                while (reading) {
                    val index = d.decodeElementIndex(descriptor)
                    when (index) {
                        -1 -> {
                            reading = false
                        }
                        0 -> {
                            sessionId = d.decodeStringElement(descriptor, 0)
                            mask = (mask or 1)
                        }
                        1 -> {
                            // The clientId read so far is passed as the previous value, so a
                            // repeated key reaches the serializer with the earlier result. An
                            // explicit null on the wire stores null but still sets bit 2.
                            clientId = d.decodeNullableSerializableElement(descriptor, 1, String.serializer(), clientId) as String?
                            mask = (mask or 2)
                        }
                        2 -> {
                            owner = d.decodeStringElement(descriptor, 2)
                            mask = (mask or 4)
                        }
                        3 -> {
                            currentUserId = d.decodeStringElement(descriptor, 3)
                            mask = (mask or 8)
                        }
                        4 -> {
                            name = d.decodeStringElement(descriptor, 4)
                            mask = (mask or 16)
                        }
                        5 -> {
                            nicknameStyle = d.decodeNullableSerializableElement(descriptor, 5, NetworkNicknameStyleSerializer, nicknameStyle) as NetworkNicknameStyle?
                            mask = (mask or 32)
                        }
                        6 -> {
                            avatar = d.decodeStringElement(descriptor, 6)
                            mask = (mask or 64)
                        }
                        7 -> {
                            // Uses the same lazily supplied list serializer as childSerializers
                            // index 7, with the members read so far as the previous value.
                            members = d.decodeSerializableElement(descriptor, 7, (lazySerializers[7].value as KSerializer<*>), members) as List<*>?
                            mask = (mask or 128)
                        }
                        8 -> {
                            currentFormat = d.decodeStringElement(descriptor, 8)
                            mask = (mask or 256)
                        }
                        9 -> {
                            currentContent = d.decodeStringElement(descriptor, 9)
                            mask = (mask or 512)
                        }
                        10 -> {
                            unread = d.decodeLongElement(descriptor, 10)
                            mask = (mask or 1024)
                        }
                        11 -> {
                            status = d.decodeIntElement(descriptor, 11)
                            mask = (mask or 2048)
                        }
                        12 -> {
                            // Elements 12, 13, 14 and 16 go through the project's
                            // BooleanSerializer rather than the decoder's plain boolean read, so
                            // that serializer decides which input counts as a boolean.
                            isBlock = d.decodeSerializableElement(descriptor, 12, BooleanSerializer, isBlock) as Boolean
                            mask = (mask or 4096)
                        }
                        13 -> {
                            official = d.decodeSerializableElement(descriptor, 13, BooleanSerializer, official) as Boolean
                            mask = (mask or 8192)
                        }
                        14 -> {
                            officialUser = d.decodeSerializableElement(descriptor, 14, BooleanSerializer, officialUser) as Boolean
                            mask = (mask or 16384)
                        }
                        15 -> {
                            // official_type is required in the descriptor and is decoded through
                            // OfficialMessageTypeSerializer.
                            officialType = d.decodeSerializableElement(descriptor, 15, OfficialMessageTypeSerializer, officialType) as OfficialMessageType
                            mask = (mask or 32768)
                        }
                        16 -> {
                            newSession = d.decodeSerializableElement(descriptor, 16, BooleanSerializer, newSession) as Boolean
                            mask = (mask or 65536)
                        }
                        17 -> {
                            updateTime = d.decodeStringElement(descriptor, 17)
                            mask = (mask or 131072)
                        }
                        18 -> {
                            createTime = d.decodeStringElement(descriptor, 18)
                            mask = (mask or 262144)
                        }
                        19 -> {
                            decorate = d.decodeSerializableElement(descriptor, 19, (lazySerializers[19].value as KSerializer<*>), decorate) as List<*>?
                            mask = (mask or 524288)
                        }
                        20 -> {
                            // is_today_birthday is marked required, yet it is decoded as nullable,
                            // so it can end up null even when present.
                            isTodayBirthday = d.decodeNullableSerializableElement(descriptor, 20, NullableBooleanSerializer, isTodayBirthday) as Boolean?
                            mask = (mask or 1048576)
                        }
                        21 -> {
                            isPotential = d.decodeNullableSerializableElement(descriptor, 21, NullableBooleanSerializer, isPotential) as Boolean?
                            mask = (mask or 2097152)
                        }
                        22 -> {
                            onAir = d.decodeNullableSerializableElement(descriptor, 22, OnAirInfoSerializer, onAir) as OnAirInfo?
                            mask = (mask or 4194304)
                        }
                        else -> {
                            // Any index that is neither -1 nor in 0..22 aborts decoding before
                            // endStructure is reached.
                            throw UnknownFieldException(index)
                        }
                    }
                }
                // Runs only after the loop has seen -1, and closes the structure opened by
                // beginStructure above.
                d.endStructure(descriptor)
                // The mask comes first, followed by every element in descriptor order.
                return NullableItem(mask, sessionId, clientId, owner, currentUserId, name, nicknameStyle, avatar, members, currentFormat, currentContent, unread, status, isBlock, official, officialUser, officialType, newSession, updateTime, createTime, decorate, isTodayBirthday, isPotential, onAir)
            }

            /**
             * Writes the elements in index order. Required elements are written every time. Each
             * optional element is written when shouldEncodeElementDefault asks for defaults, and
             * otherwise only when it differs from its default: clientId or nicknameStyle non-null,
             * decorate not equal to an empty list, isPotential not false.
             */
            override fun serialize(encoder: Encoder, value: NullableItem) {
                val descriptor = this.descriptor
                val d = encoder.beginStructure(descriptor)
                val lazySerializers = NullableItem.lazySerializers
                d.encodeStringElement(descriptor, 0, value.sessionId)
                // Example: with clientId null and a format that does not encode defaults,
                // client_id is left out of the output, and decoding that output leaves clientId
                // null with bit 2 clear.
                if (d.shouldEncodeElementDefault(descriptor, 1) || value.clientId != null) {
                    d.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.clientId)
                }
                d.encodeStringElement(descriptor, 2, value.owner)
                d.encodeStringElement(descriptor, 3, value.currentUserId)
                d.encodeStringElement(descriptor, 4, value.name)
                if (d.shouldEncodeElementDefault(descriptor, 5) || value.nicknameStyle != null) {
                    d.encodeNullableSerializableElement(descriptor, 5, NetworkNicknameStyleSerializer, value.nicknameStyle)
                }
                d.encodeStringElement(descriptor, 6, value.avatar)
                // The lazy serializer is cast to KSerializer<Any> so the untyped members list can
                // be passed to it.
                d.encodeSerializableElement(descriptor, 7, (lazySerializers[7].value as KSerializer<Any>), value.members)
                d.encodeStringElement(descriptor, 8, value.currentFormat)
                d.encodeStringElement(descriptor, 9, value.currentContent)
                d.encodeLongElement(descriptor, 10, value.unread)
                d.encodeIntElement(descriptor, 11, value.status)
                d.encodeSerializableElement(descriptor, 12, BooleanSerializer, value.isBlock)
                d.encodeSerializableElement(descriptor, 13, BooleanSerializer, value.official)
                d.encodeSerializableElement(descriptor, 14, BooleanSerializer, value.officialUser)
                d.encodeSerializableElement(descriptor, 15, OfficialMessageTypeSerializer, value.officialType)
                d.encodeSerializableElement(descriptor, 16, BooleanSerializer, value.newSession)
                d.encodeStringElement(descriptor, 17, value.updateTime)
                d.encodeStringElement(descriptor, 18, value.createTime)
                // decorate is compared to an empty list by content, so any empty list is skipped
                // unless the format asks for defaults.
                if (d.shouldEncodeElementDefault(descriptor, 19) || value.decorate != emptyList<Any>()) {
                    d.encodeSerializableElement(descriptor, 19, (lazySerializers[19].value as KSerializer<Any>), value.decorate)
                }
                // is_today_birthday is required, so it is written even when null, unlike
                // is_potential below.
                d.encodeNullableSerializableElement(descriptor, 20, NullableBooleanSerializer, value.isTodayBirthday)
                // The default checked here is false, so false is dropped while null and true are
                // written. For example, isPotential = null produces an explicit null element.
                if (d.shouldEncodeElementDefault(descriptor, 21) || value.isPotential != false) {
                    d.encodeNullableSerializableElement(descriptor, 21, NullableBooleanSerializer, value.isPotential)
                }
                // on_air is required too, so it is written as null when absent.
                d.encodeNullableSerializableElement(descriptor, 22, OnAirInfoSerializer, value.onAir)
                d.endStructure(descriptor)
            }
        }
