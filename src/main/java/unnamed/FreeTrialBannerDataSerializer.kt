/*
 * Converts FreeTrialBannerData to and from a structure of two string fields, img and link, both
 * declared optional. Decoding loops over the element indices the decoder reports, records which
 * fields arrived in a bitmask and passes everything to the data constructor. Encoding writes each
 * field only under a condition.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object FreeTrialBannerDataSerializer : GeneratedSerializer<FreeTrialBannerData> {
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.pk.data.network.response.FreeTrialBannerData", this, 2).apply {
            addElement("img", true)
            addElement("link", true)
        }

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer)

    public override fun deserialize(decoder: Decoder): FreeTrialBannerData {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var field0: String? = null
        var field1: String? = null
        // Bit 0x1 marks img as seen and 0x2 marks link; a payload with only link gives 2, and one
        // with both gives 3.
        var bitMask0: Int = 0
        var shouldDecode: Boolean = true
        while (shouldDecode) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    field0 = composite.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }

                1 -> {
                    field1 = composite.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }

                // The decoder signals the end of the structure here, and any other unexpected
                // index throws UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // A field missing from the input stays null and its bit stays clear.
        return FreeTrialBannerData(seen1 = bitMask0, img = field0, link = field1)
    }

    public override fun serialize(encoder: Encoder, value: FreeTrialBannerData) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        val imgVal = value.img
        val linkVal = value.link
        // An element is written when the format asks for defaults or when its value differs from
        // the literal it is compared with, so matching values are left out.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || imgVal != "") {
            composite.encodeStringElement(descriptor, 0, imgVal)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || linkVal != "") {
            composite.encodeStringElement(descriptor, 1, linkVal)
        }
        composite.endStructure(descriptor)
    }
}
