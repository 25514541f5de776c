/*
 * Converts a nullable AccountBindingType to and from its string value for kotlinx.serialization.
 * On write, null stays null; on read, the string is matched against each entry's value.
 */
package unnamed

import com.pk.data.serialize.AccountBindingType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
object AccountBindingTypeSerializer : KSerializer<AccountBindingType?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("AccountBindingType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): AccountBindingType? {
        // The not-null mark is checked first, so an explicit null in the input returns null
        // without reading a string.
        val str = if (decoder.decodeNotNullMark()) {
            decoder.decodeString()
        } else {
            return null
        }

        // A string that matches no entry's value also returns null instead of throwing. If two
        // entries share a value, the first one wins.
        return AccountBindingType.entries.firstOrNull {
            it.value == str
        }
    }

    override fun serialize(encoder: Encoder, value: AccountBindingType?) {
        if (value == null) {
            encoder.encodeNull()
        } else {
            encoder.encodeString(value.value)
        }
    }
}
