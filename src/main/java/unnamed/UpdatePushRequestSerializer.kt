/*
 * Serializes UpdatePushRequest as three elements: fcm_token and getui_token as strings and channel
 * as an int. The descriptor built in init fixes the indices 0 to 2 that both directions use.
 * Decoding reads element indices until -1 and fills absent tokens with empty strings; encoding
 * leaves out empty tokens unless the output asks for defaults.
 */
package unnamed

object UpdatePushRequestSerializer : StructSerializer<UpdatePushRequest> {
    override val descriptor: TypeDescriptor

    init {
        val builder = ClassDescriptorBuilder("com.pk.data.network.request.UpdatePushRequest", this, 3)
        builder.addElement("fcm_token", true)
        builder.addElement("getui_token", true)
        builder.addElement("channel", false)
        descriptor = builder
    }

    override fun childSerializers(): Array<ElementSerializer<*>> =
        arrayOf(StringElementSerializer, StringElementSerializer, IntElementSerializer)

    override fun deserialize(decoder: ValueDecoder): UpdatePushRequest {
        val input = decoder.beginStructure(descriptor)
        var reading = true
        // Bit n is set once element n has been read.
        var seenMask = 0
        // A missing channel decodes as 0.
        var channel = 0
        var fcmToken: String? = null
        var getuiToken: String? = null
        while (reading) {
            // Elements may arrive in any order; a repeated index overwrites the earlier value, and
            // an index outside 0 to 2 goes to unknownElementIndex.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    fcmToken = input.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    getuiToken = input.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    channel = input.decodeIntElement(descriptor, 2)
                    seenMask = seenMask or 4
                }
                else -> unknownElementIndex(index)
            }
        }
        input.endStructure(descriptor)
        // Tokens that were absent take their empty defaults.
        return UpdatePushRequest(fcmToken ?: "", getuiToken ?: "", channel)
    }

    override fun serialize(encoder: ValueEncoder, value: UpdatePushRequest) {
        val getuiToken = value.getuiToken
        val fcmToken = value.fcmToken
        val output = encoder.beginStructure(descriptor)
        // Empty tokens are the defaults and are only written when defaults must be encoded.
        if (output.shouldEncodeElementDefault(descriptor, 0) || fcmToken != "") {
            output.encodeStringElement(descriptor, 0, fcmToken)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || getuiToken != "") {
            output.encodeStringElement(descriptor, 1, getuiToken)
        }
        // channel is written every time, even when 0.
        output.encodeIntElement(descriptor, 2, value.channel)
        output.endStructure(descriptor)
    }
}
