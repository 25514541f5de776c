/*
 * Converts BaishunData to and from an 11-element structure named "baishun", reading and writing
 * each element by its fixed index. The descriptor fixes the element names and order,
 * childSerializers supplies one serializer per index in that same order, and deserialize and
 * serialize use those indices directly, so all four must change together. Nine elements are
 * required. game_mode and code are optional: they fall back to an empty list and an empty string
 * when absent, and on write they are left out when they hold those values unless the encoder asks
 * for defaults.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object BaishunSerializer : GeneratedSerializer<BaishunData> {
    /**
     * The second argument to addElement marks an element optional. Only game_mode (index 3) and
     * code (index 6) pass true, which is why bits 0x8 and 0x40 are left out of the required mask.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("baishun", this, 11).apply {
        addElement("app_channel", false)
        addElement("app_id", false)
        addElement("diamond_icon", false)
        addElement("game_mode", true)
        addElement("gsp", false)
        addElement("venue_level", false)
        addElement("code", true)
        addElement("game_id", false)
        addElement("game_image", false)
        addElement("download_url", false)
        addElement("safe_height", false)
        pushClassAnnotation(JsonDiscriminatorAnnotation(1))
    }

    /**
     * Index 3 takes the serializer held in BaishunData.serializerHolders, the same holder that
     * deserialize and serialize cast for game_mode; every other index uses a built-in serializer
     * matching its decode call.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val holders = BaishunData.serializerHolders
        return arrayOf(
            String.serializer(),
            Long.serializer(),
            String.serializer(),
            holders[3].value,
            Int.serializer(),
            Int.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Int.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): BaishunData {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val holders = BaishunData.serializerHolders
        // One bit per element read; the required elements together form 0x7B7.
        var seen = 0
        var appChannel: String? = null
        var appId = 0L
        var diamondIcon: String? = null
        var gameMode: List<Any>? = null
        var safeHeight = 0
        var gameId: String? = null
        var gameImage: String? = null
        var venueLevel = 0
        var code: String? = null
        var gsp = 0
        var downloadUrl: String? = null
        var done = false
        // The loop ends when decodeElementIndex returns -1, and any index outside 0..10 throws
        // UnknownFieldException. An element that appears twice overwrites the earlier value and
        // sets the same bit again.
        while (!done) {
            when (val i = composite.decodeElementIndex(descriptor)) {
                -1 -> done = true
                0 -> {
                    appChannel = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    appId = composite.decodeLongElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    diamondIcon = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    // The current gameMode is passed as the previous value, for the decoder to use
                    // when the element repeats.
                    gameMode = composite.decodeSerializableElement(descriptor, 3, holders[3].value as DeserializationStrategy<List<Any>>, gameMode)
                    seen = seen or 0x8
                }
                4 -> {
                    gsp = composite.decodeIntElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    venueLevel = composite.decodeIntElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    code = composite.decodeStringElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    gameId = composite.decodeStringElement(descriptor, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    gameImage = composite.decodeStringElement(descriptor, 8)
                    seen = seen or 0x100
                }
                9 -> {
                    downloadUrl = composite.decodeStringElement(descriptor, 9)
                    seen = seen or 0x200
                }
                10 -> {
                    safeHeight = composite.decodeIntElement(descriptor, 10)
                    seen = seen or 0x400
                }
                else -> throw UnknownFieldException(i)
            }
        }
        composite.endStructure(descriptor)
        // Example: input without gsp leaves bit 0x10 clear, so the masked value differs from 0x7B7
        // and throwMissingFieldException is given both masks to report what is missing. Input
        // lacking only code passes, since 0x40 is outside the mask.
        if ((seen and 0x7B7) != 0x7B7) {
            throwMissingFieldException(seen, 0x7B7, descriptor)
        }
        // The !! on required strings cannot fail here, because the mask check above guarantees
        // each was assigned. The optional values are used only if their bit is set; otherwise the
        // defaults take their place.
        return BaishunData(
            appChannel!!,
            appId,
            diamondIcon!!,
            if ((seen and 0x8) != 0) gameMode!! else emptyList(),
            gsp,
            venueLevel,
            if ((seen and 0x40) != 0) code!! else "",
            gameId!!,
            gameImage!!,
            downloadUrl!!,
            safeHeight
        )
    }

    override fun serialize(encoder: Encoder, value: BaishunData) {
        val descriptor = descriptor
        val comp = encoder.beginStructure(descriptor)
        val holders = BaishunData.serializerHolders
        comp.encodeStringElement(descriptor, 0, value.appChannel)
        comp.encodeLongElement(descriptor, 1, value.appId)
        comp.encodeStringElement(descriptor, 2, value.diamondIcon)
        // The list is written only when it differs from an empty list or the encoder asks for
        // defaults, so an empty gameMode is normally omitted and decodes back to an empty list.
        if (comp.shouldEncodeElementDefault(descriptor, 3) || value.gameMode != emptyList<Any>()) {
            comp.encodeSerializableElement(descriptor, 3, holders[3].value as KSerializer<List<Any>>, value.gameMode)
        }
        comp.encodeIntElement(descriptor, 4, value.gsp)
        comp.encodeIntElement(descriptor, 5, value.venueLevel)
        // The same rule applies to code: an empty string is skipped unless defaults are requested,
        // and deserialize restores it as "".
        if (comp.shouldEncodeElementDefault(descriptor, 6) || value.code != "") {
            comp.encodeStringElement(descriptor, 6, value.code)
        }
        comp.encodeStringElement(descriptor, 7, value.gameId)
        comp.encodeStringElement(descriptor, 8, value.gameImage)
        comp.encodeStringElement(descriptor, 9, value.downloadUrl)
        comp.encodeIntElement(descriptor, 10, value.safeHeight)
        comp.endStructure(descriptor)
    }
}
