/*
 * Converts LineLoginRequest to and from kotlinx.serialization's structured form with three
 * elements: code, platform and invite_user_id. deserialize accepts fields in whatever order the
 * decoder yields them and records each one it sees in a bitmask. It passes that mask with the
 * values to the LineLoginRequest constructor. serialize always writes code and writes the two
 * optional fields only when they differ from their defaults or the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Line 로그인 요청 데이터 직렬화 클래스
 */
public object LineLoginRequestSerializer : GeneratedSerializer<LineLoginRequest> {
    /**
     * Element order fixes indices 0, 1 and 2, which both deserialize and serialize use. Only code
     * is marked non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.pk.data.network.request.LineLoginRequest",
            this,
            3,
        ).apply {
            this.addElement("code", false)
            this.addElement("platform", true)
            this.addElement("invite_user_id", true)
        }

    /**
     * Listed in element index order; only invite_user_id accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): LineLoginRequest {
        val descriptor2 = this.descriptor
        val beginStructure = decoder.beginStructure(descriptor2)
        var str: String? = null
        var str2: String? = null
        // Bit 1 marks code, bit 2 platform and bit 4 invite_user_id. For example, input holding
        // only code and invite_user_id ends with i = 5.
        var i = 0
        var str3: String? = null
        while (true) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor2)
            // -1 is the decoder's end-of-structure signal, so it ends the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    i = i or 1
                    str = beginStructure.decodeStringElement(descriptor2, 0)
                } else if (decodeElementIndex == 1) {
                    str3 = beginStructure.decodeStringElement(descriptor2, 1)
                    i = i or 2
                } else if (decodeElementIndex == 2) {
                    str2 = beginStructure.decodeNullableSerializableElement(
                        descriptor2,
                        2,
                        String.serializer(),
                        str2,
                    )
                    i = i or 4
                } else {
                    // An index outside 0..2 matches no element of this descriptor.
                    throw UnknownFieldException(decodeElementIndex)
                }
            } else {
                break
            }
        }
        beginStructure.endStructure(descriptor2)
        // Arguments go in the order mask, code, platform (str3), invite_user_id (str2). A field
        // missing from the input stays null here, and the mask shows it as absent.
        return LineLoginRequest(
            i,
            str,
            str3,
            str2,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: LineLoginRequest,
    ) {
        val descriptor2 = this.descriptor
        val beginStructure = encoder.beginStructure(descriptor2)
        beginStructure.encodeStringElement(descriptor2, 0, value.code)
        // 기본값 "PLATFORM"은 기본값 출력이 요구될 때만 기록한다
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || value.platform != "PLATFORM") {
            beginStructure.encodeStringElement(descriptor2, 1, value.platform)
        }
        // When written, invite_user_id may be encoded as an explicit null if the format requests
        // defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || value.inviteUserId != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor2,
                2,
                String.serializer(),
                value.inviteUserId,
            )
        }
        beginStructure.endStructure(descriptor2)
    }
}
