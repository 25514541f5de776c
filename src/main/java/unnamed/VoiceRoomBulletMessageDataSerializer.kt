/*
 * Encodes and decodes VoiceRoomBulletMessageData as a four-element structure: content,
 * user_profile, noble_info and decorate. serialize writes the elements in index order and skips
 * decorate when it is an empty list, unless the format asks for defaults. deserialize reads
 * indices until the decoder returns -1 and sets one bit per element it sees. It then passes that
 * mask, with the collected values, to the data class constructor. The decorate list serializer
 * comes from entry 3 of VoiceRoomBulletMessageData.childSerializers in childSerializers, serialize
 * and deserialize.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object VoiceRoomBulletMessageDataSerializer : GeneratedSerializer<VoiceRoomBulletMessageData> {

    /**
     * The second argument of addElement marks an element optional, and only decorate is optional,
     * so it alone may be missing from the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.pk.data.network.response.VoiceRoomBulletMessageData", this, 4).apply {
            addElement("content", false)
            addElement("user_profile", false)
            addElement("noble_info", false)
            addElement("decorate", true)
        }

    /**
     * Order must match the descriptor indices 0 to 3. Index 2 is nullable because noble_info may
     * hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = VoiceRoomBulletMessageData.childSerializers
        return arrayOf(
            String.serializer(),
            SimpleUserProfileSerializer,
            SimpleNobleDataSerializer.nullable,
            serializers[3].value
        )
    }

    override fun serialize(
        encoder: Encoder,
        obj: VoiceRoomBulletMessageData
    ) {
        val compositeOutput = encoder.beginStructure(descriptor)
        val serializers = VoiceRoomBulletMessageData.childSerializers

        val content = obj.content
        val decorationMetas = obj.decorationMetas

        compositeOutput.encodeStringElement(descriptor, 0, content)
        compositeOutput.encodeSerializableElement(descriptor, 1, SimpleUserProfileSerializer, obj.user)
        // A null noble is written through the nullable element call, not skipped.
        compositeOutput.encodeNullableSerializableElement(descriptor, 2, SimpleNobleDataSerializer, obj.noble)
        // The default empty list is only written when the format asks for defaults.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || decorationMetas != emptyList<SvgaResource>()) {
            compositeOutput.encodeSerializableElement(
                descriptor,
                3,
                serializers[3].value as SerializationStrategy<List<SvgaResource>>,
                decorationMetas
            )
        }

        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): VoiceRoomBulletMessageData {
        // Bits 1, 2, 4 and 8 mark content, user_profile, noble_info and decorate. For example,
        // input holding only content and user_profile gives a mask of 3.
        var seenMask = 0
        var continueLoop = true
        val beginStructure = decoder.beginStructure(descriptor)
        val serializers = VoiceRoomBulletMessageData.childSerializers
        var content: String? = null
        var user: SimpleUserProfile? = null
        var noble: SimpleNobleData? = null
        var decorationMetas: List<SvgaResource>? = null

        while (continueLoop) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            // Any index above 3 throws UnknownFieldException.
            when (decodeElementIndex) {
                -1 -> continueLoop = false
                0 -> {
                    content = beginStructure.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    // The value read so far is passed as the previous value, so a repeated key
                    // reaches the decoder with the earlier result.
                    user = beginStructure.decodeSerializableElement(
                        descriptor,
                        1,
                        SimpleUserProfileSerializer,
                        user
                    )
                    seenMask = seenMask or 2
                }
                2 -> {
                    noble = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        SimpleNobleDataSerializer,
                        noble
                    )
                    seenMask = seenMask or 4
                }
                3 -> {
                    decorationMetas = beginStructure.decodeSerializableElement(
                        descriptor,
                        3,
                        serializers[3].value as DeserializationStrategy<List<SvgaResource>>,
                        decorationMetas
                    )
                    seenMask = seenMask or 8
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }

        beginStructure.endStructure(descriptor)
        // Elements never read stay null here, and the mask tells the constructor which ones were
        // present.
        return VoiceRoomBulletMessageData(
            seenMask,
            content,
            user,
            noble,
            decorationMetas
        )
    }
}
