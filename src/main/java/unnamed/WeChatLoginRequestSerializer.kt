/*
 * Encodes and decodes WeChatLoginRequest as three elements, code, platform and invite_user_id,
 * whose indices 0 to 2 are shared by the descriptor, childSerializers, serialize and deserialize.
 * Encoding always writes code and skips the other two when they hold their default, unless the
 * format asks for defaults. Decoding records which indices it read in a bit mask, passed to the
 * constructor with the raw values.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object WeChatLoginRequestSerializer : GeneratedSerializer<WeChatLoginRequest> {
  public override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
              "com.pk.data.network.request.WeChatLoginRequest",
              this,
              3
            ).apply {
              addElement("code", isOptional = false)
              addElement("platform", isOptional = true)
              addElement("invite_user_id", isOptional = true)
            }

  /**
   * Order must match the descriptor indices; the third serializer is nullable because
   * invite_user_id may be null.
   */
  public override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(String.serializer(), String.serializer(), String.serializer().nullable)


  public override fun serialize(encoder: Encoder, `value`: WeChatLoginRequest) {
    encoder.encodeStructure(descriptor) {
      val target: String = value.weChatCode
      val target0: String? = value.inviteUserId
      val target2: String = value.platform
      // code is always written, being the one required element.
      encodeStringElement(descriptor, 0, target)
      // "PLATFORM" is the default value of the platform field
      if (shouldEncodeElementDefault(descriptor, 1) || target2 != "PLATFORM") {
        encodeStringElement(descriptor, 1, target2)
      }
      // invite_user_id is omitted when null unless defaults are requested.
      if (shouldEncodeElementDefault(descriptor, 2) || target0 != null) {
        encodeNullableSerializableElement(descriptor, 2, String.serializer(), target0)
      }
    }
  }

  public override fun deserialize(decoder: Decoder): WeChatLoginRequest {
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    var string: String? = null
    var i: Int = 0
    var string2: String? = null
    var string3: String? = null
    var bl: Boolean = true
    while (bl) {
      // Reads element indices until DECODE_DONE; each index sets one bit: code 1, platform 2,
      // invite_user_id 4.
      val loadConstraintsCapacity: Int = compositeDecoder.decodeElementIndex(descriptor)
      if (loadConstraintsCapacity != CompositeDecoder.DECODE_DONE) {
        if (loadConstraintsCapacity != 0) {
          if (loadConstraintsCapacity != 1) {
            if (loadConstraintsCapacity != 2) {
              // Any index beyond 2 aborts decoding with UnknownFieldException.
              throw UnknownFieldException(loadConstraintsCapacity)
            } 
            string3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), string3)
            i = i or 4
          } else {
            string2 = compositeDecoder.decodeStringElement(descriptor, 1)
            i = 2 or i
          }
        } else {
          string = compositeDecoder.decodeStringElement(descriptor, 0)
          i = 1 or i
        }
      } else {
        bl = false
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Example: input holding only code and invite_user_id gives i = 1 or 4 = 5, with string2 still
    // null.
    return WeChatLoginRequest(i, string, string2, string3)
  }

}
