/*
 * Converts GroupExtraContentData to and from any kotlinx.serialization format as an object with
 * eighteen optional snake_case elements. The descriptor built in init fixes each element's index.
 * childSerializers, deserialize and serialize all depend on that same index order, so a field
 * added or moved must change in all four places together. Deserialize records which elements were
 * present in the seen1 bitmask and hands it to the data class constructor with the values.
 * Serialize writes an element only when the format asks for defaults or the value differs from its
 * default.
 */
package unnamed

import com.pk.data.serialize.NullableBooleanSerializer
import com.pk.data.serialize.RedEnvelopeStyleSerializer
import com.pk.data.serialize.RedEnvelopeTargetSerializer
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Serializer for com.pk.data.network.response.GroupExtraContentData
@OptIn(InternalSerializationApi::class)
public object GroupExtraContentDataSerializer : GeneratedSerializer<GroupExtraContentData> {
  /**
   * Assigned exactly once in init. Element indices 0 to 17 follow the order of the addElement
   * calls.
   */
  override val descriptor: SerialDescriptor

  init {
    // The element count 18 must equal the number of addElement calls below. Passing this lets the
    // descriptor obtain element descriptors from childSerializers.
    val serialDesc = PluginGeneratedSerialDescriptor("com.pk.data.network.response.GroupExtraContentData",
        this, 18)
    // Marking every element optional means a missing key is not a decoding error. The field is
    // simply left unset in seen1.
    serialDesc.addElement("voice_url", isOptional = true)
    serialDesc.addElement("voice_len", isOptional = true)
    serialDesc.addElement("group_id", isOptional = true)
    serialDesc.addElement("envelope_id", isOptional = true)
    serialDesc.addElement("amt", isOptional = true)
    serialDesc.addElement("value", isOptional = true)
    serialDesc.addElement("count", isOptional = true)
    serialDesc.addElement("permission", isOptional = true)
    serialDesc.addElement("content", isOptional = true)
    serialDesc.addElement("type", isOptional = true)
    serialDesc.addElement("owner_id", isOptional = true)
    serialDesc.addElement("owner_name", isOptional = true)
    serialDesc.addElement("owner_avatar", isOptional = true)
    serialDesc.addElement("style", isOptional = true)
    serialDesc.addElement("comment", isOptional = true)
    serialDesc.addElement("voice_room_id", isOptional = true)
    // decorate_record is the only element whose serializer is not named in this object but taken
    // from GroupExtraContentData.childSerializers. It is also the only non-nullable one.
    serialDesc.addElement("decorate_record", isOptional = true)
    serialDesc.addElement("background", isOptional = true)
    descriptor = serialDesc
  }

  /**
   * Positions must match the addElement indices. For example, position 7 pairs permission with
   * RedEnvelopeTargetSerializer. Index 16 reuses the data class's own serializer entry, read
   * through .value.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        Int.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        RedEnvelopeTargetSerializer.nullable,
        String.serializer().nullable,
        NullableBooleanSerializer.nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        RedEnvelopeStyleSerializer.nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        GroupExtraContentData.childSerializers[16].value,
        GroupBackgroundSerializer.nullable,
  )

  /**
   * Reads elements in whatever order the decoder reports them until DECODE_DONE, so keys may
   * arrive in any order or be missing. Each local starts as null and is passed back as
   * previousValue when its element is decoded again. An index outside 0..17 throws
   * UnknownFieldException.
   */
  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): GroupExtraContentData {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    // Only index 16 is read from this array. Every other element names its serializer directly.
    val childSerializers = GroupExtraContentData.childSerializers
    // Bit n is set once element n has been read. For example, input holding only group_id and amt
    // gives 0x4 or 0x10 = 0x14. Cleared bits tell the constructor which fields were absent.
    var seen1 = 0
    var voiceUrl: String? = null
    var voiceLen: Int? = null
    var groupId: String? = null
    var envelopeId: String? = null
    var amt: Int? = null
    var value: Int? = null
    var count: Int? = null
    var permission: RedEnvelopeTarget? = null
    var content: String? = null
    var type: Boolean? = null
    var ownerId: String? = null
    var ownerName: String? = null
    var ownerAvatar: String? = null
    var style: RedEnvelopStyle? = null
    var comment: String? = null
    var voiceRoomId: String? = null
    // Stays null when decorate_record is absent. It then reaches the constructor with bit 0x10000
    // clear.
    var decorateRecord: List<*>? = null
    var background: GroupBackground? = null
    var input = true
    while (input) {
      // An empty object returns DECODE_DONE straight away. In that case every local stays null and
      // seen1 stays 0.
      val index = composite.decodeElementIndex(descriptor)
      input = when (index) {
        CompositeDecoder.DECODE_DONE -> false
        0 -> {
          // Every branch follows this shape: decode with the previous value, then set bit 1 shl
          // index. For example, index 0 sets 0x1 and index 17 sets 0x20000.
          voiceUrl = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), voiceUrl)
          seen1 = seen1 or 0x1
          true
        }
        1 -> {
          voiceLen = composite.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), voiceLen)
          seen1 = seen1 or 0x2
          true
        }
        2 -> {
          groupId = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), groupId)
          seen1 = seen1 or 0x4
          true
        }
        3 -> {
          envelopeId = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), envelopeId)
          seen1 = seen1 or 0x8
          true
        }
        4 -> {
          amt = composite.decodeNullableSerializableElement(descriptor, 4, Int.serializer(), amt)
          seen1 = seen1 or 0x10
          true
        }
        5 -> {
          value = composite.decodeNullableSerializableElement(descriptor, 5, Int.serializer(), value)
          seen1 = seen1 or 0x20
          true
        }
        6 -> {
          count = composite.decodeNullableSerializableElement(descriptor, 6, Int.serializer(), count)
          seen1 = seen1 or 0x40
          true
        }
        7 -> {
          // permission, type and style use the custom serializers imported from
          // com.pk.data.serialize, wrapped by the nullable element call.
          permission = composite.decodeNullableSerializableElement(descriptor, 7,
              RedEnvelopeTargetSerializer, permission)
          seen1 = seen1 or 0x80
          true
        }
        8 -> {
          content = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), content)
          seen1 = seen1 or 0x100
          true
        }
        9 -> {
          type = composite.decodeNullableSerializableElement(descriptor, 9,
              NullableBooleanSerializer, type)
          seen1 = seen1 or 0x200
          true
        }
        10 -> {
          ownerId = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(), ownerId)
          seen1 = seen1 or 0x400
          true
        }
        11 -> {
          ownerName = composite.decodeNullableSerializableElement(descriptor, 11, String.serializer(), ownerName)
          seen1 = seen1 or 0x800
          true
        }
        12 -> {
          ownerAvatar = composite.decodeNullableSerializableElement(descriptor, 12, String.serializer(), ownerAvatar)
          seen1 = seen1 or 0x1000
          true
        }
        13 -> {
          style = composite.decodeNullableSerializableElement(descriptor, 13,
              RedEnvelopeStyleSerializer, style)
          seen1 = seen1 or 0x2000
          true
        }
        14 -> {
          comment = composite.decodeNullableSerializableElement(descriptor, 14, String.serializer(), comment)
          seen1 = seen1 or 0x4000
          true
        }
        15 -> {
          voiceRoomId = composite.decodeNullableSerializableElement(descriptor, 15, String.serializer(), voiceRoomId)
          seen1 = seen1 or 0x8000
          true
        }
        16 -> {
          // Unlike the others, this uses the non-nullable decode call with an unchecked cast of
          // the shared list serializer. That cast is why the method carries @Suppress.
          decorateRecord = composite.decodeSerializableElement(descriptor, 16,
              childSerializers[16].value as DeserializationStrategy<List<*>>, decorateRecord)
          seen1 = seen1 or 0x10000
          true
        }
        17 -> {
          background = composite.decodeNullableSerializableElement(descriptor, 17,
              GroupBackgroundSerializer, background)
          seen1 = seen1 or 0x20000
          true
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Must run after the loop, so that the decoder finishes the object before the value is built
    // from the collected fields.
    composite.endStructure(descriptor)
    // seen1 goes first, so the constructor can distinguish an absent field from one that was
    // explicitly decoded as null.
    return GroupExtraContentData(seen1, voiceUrl, voiceLen, groupId, envelopeId, amt, value, count,
        permission, content, type, ownerId, ownerName, ownerAvatar, style, comment, voiceRoomId, decorateRecord,
                background)
  }

  /**
   * Writes elements in index order. A nullable field that is null is skipped unless
   * shouldEncodeElementDefault asks for defaults, so by default a null produces no key rather than
   * an explicit null.
   */
  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, obj: GroupExtraContentData) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    val childSerializers = GroupExtraContentData.childSerializers
    // The same guard is used for every nullable element. It writes when the format wants defaults
    // or the field is non-null.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || obj.voiceUrl != null) {
      composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), obj.voiceUrl)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 1) || obj.voiceLen != null) {
      composite.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), obj.voiceLen)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 2) || obj.groupId != null) {
      composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), obj.groupId)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 3) || obj.envelopeId != null) {
      composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), obj.envelopeId)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 4) || obj.amt != null) {
      composite.encodeNullableSerializableElement(descriptor, 4, Int.serializer(), obj.amt)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 5) || obj.value != null) {
      composite.encodeNullableSerializableElement(descriptor, 5, Int.serializer(), obj.value)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 6) || obj.count != null) {
      composite.encodeNullableSerializableElement(descriptor, 6, Int.serializer(), obj.count)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 7) || obj.permission != null) {
      composite.encodeNullableSerializableElement(descriptor, 7,
              RedEnvelopeTargetSerializer, obj.permission)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 8) || obj.content != null) {
      composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), obj.content)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 9) || obj.type != null) {
      composite.encodeNullableSerializableElement(descriptor, 9,
              NullableBooleanSerializer, obj.type)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 10) || obj.ownerId != null) {
      composite.encodeNullableSerializableElement(descriptor, 10, String.serializer(), obj.ownerId)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 11) || obj.ownerName != null) {
      composite.encodeNullableSerializableElement(descriptor, 11, String.serializer(), obj.ownerName)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 12) || obj.ownerAvatar != null) {
      composite.encodeNullableSerializableElement(descriptor, 12, String.serializer(), obj.ownerAvatar)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 13) || obj.style != null) {
      composite.encodeNullableSerializableElement(descriptor, 13,
              RedEnvelopeStyleSerializer, obj.style)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 14) || obj.comment != null) {
      composite.encodeNullableSerializableElement(descriptor, 14, String.serializer(), obj.comment)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 15) || obj.voiceRoomId != null) {
      composite.encodeNullableSerializableElement(descriptor, 15, String.serializer(), obj.voiceRoomId)
    }
    // Compared against an empty list instead of null, using structural list equality. An empty
    // list is omitted unless defaults are requested, while listOf(x) is always written.
    if (composite.shouldEncodeElementDefault(descriptor, 16) || obj.decorateRecord != emptyList<Any?>()) {
      composite.encodeSerializableElement(descriptor, 16,
              childSerializers[16].value as SerializationStrategy<List<*>>, obj.decorateRecord)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 17) || obj.background != null) {
      composite.encodeNullableSerializableElement(descriptor, 17, GroupBackgroundSerializer, obj.background)
    }
    // Closes the object begun by beginStructure. It must follow the last element write.
    composite.endStructure(descriptor)
  }

}
