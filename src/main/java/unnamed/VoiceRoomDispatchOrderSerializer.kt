/*
 * Converts VoiceRoomDispatchOrderData to and from a three-element structure in which every element
 * is optional. deserialize starts from the defaults 0, "" and -2 and overwrites whichever elements
 * arrive, so empty input yields VoiceRoomDispatchOrderData(0, "", -2). serialize writes an element
 * only when it differs from that default or the encoder asks for defaults. The defaults must match
 * in both methods for values to survive a round trip.
 */
package unnamed

import com.pk.data.network.response.VoiceRoomDispatchOrderData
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
object VoiceRoomDispatchOrderSerializer : GeneratedSerializer<VoiceRoomDispatchOrderData> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.pk.data.network.response.VoiceRoomDispatchOrderData", this, 3).apply {
        addElement("dispatch_id", true)
        addElement("boss_user_id", true)
        addElement("dispatch_status", true)
    }

    /**
     * The order matches the element indices: Long for dispatch_id, String for boss_user_id, Int
     * for dispatch_status.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Long.serializer(), String.serializer(), Int.serializer())
    }

    override fun deserialize(decoder: Decoder): VoiceRoomDispatchOrderData {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Elements that are absent keep their default values.
        var dispatchId = 0L
        var bossUserId = ""
        var dispatchStatus = -2
        var done = false
        while (!done) {
            // A return of -1 ends the loop, and an index above 2 throws UnknownFieldException. If
            // an element repeats, its last value is kept.
            when (val i = composite.decodeElementIndex(descriptor)) {
                -1 -> done = true
                0 -> dispatchId = composite.decodeLongElement(descriptor, 0)
                1 -> bossUserId = composite.decodeStringElement(descriptor, 1)
                2 -> dispatchStatus = composite.decodeIntElement(descriptor, 2)
                else -> throw UnknownFieldException(i)
            }
        }
        composite.endStructure(descriptor)
        return VoiceRoomDispatchOrderData(dispatchId, bossUserId, dispatchStatus)
    }

    override fun serialize(encoder: Encoder, value: VoiceRoomDispatchOrderData) {
        val descriptor = descriptor
        val comp = encoder.beginStructure(descriptor)
        if (comp.shouldEncodeElementDefault(descriptor, 0) || value.dispatchId != 0L) {
            comp.encodeLongElement(descriptor, 0, value.dispatchId)
        }
        if (comp.shouldEncodeElementDefault(descriptor, 1) || value.bossUserId != "") {
            comp.encodeStringElement(descriptor, 1, value.bossUserId)
        }
        // Example: a status of -2 is omitted, while 0 is written, because only -2 counts as the
        // default here.
        if (comp.shouldEncodeElementDefault(descriptor, 2) || value.dispatchStatus != -2) {
            comp.encodeIntElement(descriptor, 2, value.dispatchStatus)
        }
        comp.endStructure(descriptor)
    }
}
