/*
 * Reads and writes GameBetData under the serial name on/voice/game/bet with two elements: a
 * required data element, handled by SpinWheelGameBetDataSerializer, and an optional namespace
 * string. Decoding records which elements arrived in a bit mask and passes it with the values to
 * the GameBetData constructor. Encoding always writes data and writes namespace only when it is
 * needed.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object GameBetDataSerializer : GeneratedSerializer<GameBetData> {
    /**
     * The order of addElement fixes the indices 0 and 1 used in both deserialize and serialize.
     * The true flag marks namespace as optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("on/voice/game/bet", this, 2).apply {
            addElement("data", false)
            addElement("namespace", true)
            pushClassAnnotation(ClassAnnotationImpl(2))
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(SpinWheelGameBetDataSerializer, String.serializer())
    }

    override fun deserialize(decoder: Decoder): GameBetData {
        val composite = decoder.beginStructure(descriptor)
        var readMore = true
        // Bit 1 is set when data is read and bit 2 when namespace is read. For example, input with
        // only data gives mask 1, and input with both gives 3.
        var seenMask = 0
        var data: NetworkSpinWheelGameBetData? = null
        var namespace: String? = null
        while (readMore) {
            // -1 is the decoder's end-of-structure signal. Any index other than 0 or 1 fails with
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> readMore = false
                0 -> {
                    data = composite.decodeSerializableElement(descriptor, 0, SpinWheelGameBetDataSerializer, data)
                    seenMask = seenMask or 1
                }
                1 -> {
                    namespace = composite.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // An element that never arrived is passed as null with its bit clear in the mask.
        return GameBetData(seenMask, data, namespace)
    }

    override fun serialize(encoder: Encoder, value: GameBetData) {
        val composite = encoder.beginStructure(descriptor)
        val data = value.data
        val namespace = value.namespace
        // data is written unconditionally, in line with its element being non-optional.
        composite.encodeSerializableElement(descriptor, 0, SpinWheelGameBetDataSerializer, data)
        // The namespace is only written when it differs from its default or defaults are encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || namespace != "voice") {
            composite.encodeStringElement(descriptor, 1, namespace)
        }
        composite.endStructure(descriptor)
    }
}
