/*
 * Converts MessageUserData to and from kotlinx.serialization formats as two string elements,
 * nickname and user_id. Decoding reads elements in any order until DECODE_DONE and records which
 * ones appeared in a bit mask. That mask is passed to the MessageUserData constructor along with
 * the values. Encoding leaves out an element whose value is the empty string, unless
 * shouldEncodeElementDefault asks for it.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MessageUserDataSerializer : GeneratedSerializer<MessageUserData> {
    /**
     * The true flag marks each element optional, so a missing key is allowed when decoding.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.pk.data.network.response.MessageUserData", this, 2).also {
        it.addElement("nickname", true)
        it.addElement("user_id", true)
    }

    override fun deserialize(decoder: Decoder): MessageUserData {
        val desc = descriptor
        val compositeDecoder = decoder.beginStructure(desc)
        var loop = true
        // Bit 1 marks nickname as read and bit 2 marks user_id. Input with only user_id leaves
        // seen0 at 2 and nickname null.
        var seen0 = 0
        var nickname: String? = null
        var userId: String? = null
        while (loop) {
            // An index outside 0 and 1 throws UnknownFieldException and stops decoding.
            when (val index = compositeDecoder.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> {
                    loop = false
                }
                0 -> {
                    nickname = compositeDecoder.decodeStringElement(desc, 0)
                    seen0 = seen0 or 1
                }
                1 -> {
                    userId = compositeDecoder.decodeStringElement(desc, 1)
                    seen0 = seen0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(desc)
        return MessageUserData(seen0, nickname, userId)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer()
    )

    override fun serialize(encoder: Encoder, value: MessageUserData) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        val obj = value
        val userId = obj.userId
        val nickname = obj.nickname
        // An empty nickname is written only when shouldEncodeElementDefault returns true. The same
        // rule holds for userId below.
        if (composite.shouldEncodeElementDefault(desc, 0) || nickname != "") composite.encodeStringElement(desc, 0, nickname)
        if (composite.shouldEncodeElementDefault(desc, 1) || userId != "") composite.encodeStringElement(desc, 1, userId)
        composite.endStructure(desc)
    }
}
