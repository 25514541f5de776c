/*
 * Encodes and decodes NetworkNicknameStyle as a structure with three elements: gradient colour
 * strings, a shimmer colour and a nullable animation flag. The descriptor fixes their indices at
 * 0, 1 and 2, and childSerializers, serialize and deserialize all keep that order. The list
 * serializer for element 0 comes from the lazily held NetworkNicknameStyle.childSerializers, so
 * both directions use the same one. Decoding stores each element it sees in a local, records it in
 * a bit mask, and passes the mask and the values to the class constructor.
 */
package unnamed

import com.pk.data.network.response.NetworkNicknameStyle
import com.pk.data.serialize.NullableBooleanSerializer
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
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
object NetworkNicknameStyleSerializer : GeneratedSerializer<NetworkNicknameStyle> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.pk.data.network.response.NetworkNicknameStyle",
        this, 3
    ).apply {
        addElement("gradient_colors", false)
        addElement("shimmer_color", false)
        // Only animation is marked optional, which matches serialize omitting it when it is false.
        addElement("animation", true)
    }

    /**
     * Entries must follow the descriptor indices. Each one is wrapped as nullable, so a null value
     * is accepted for all three elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            (NetworkNicknameStyle.childSerializers[0]!!.value as KSerializer<List<String>>).nullable,
            String.serializer().nullable,
            NullableBooleanSerializer.nullable
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkNicknameStyle) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        val elemSer0 = NetworkNicknameStyle.childSerializers[0]!!.value as KSerializer<List<String>>
        output.encodeNullableSerializableElement(descriptor, 0, elemSer0, value.gradientColors)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.shimmerColor)
        // "animation" is only written when it differs from false or defaults are encoded
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.animation != false) {
            output.encodeNullableSerializableElement(descriptor, 2, NullableBooleanSerializer, value.animation)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkNicknameStyle {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        val styleSerializers = NetworkNicknameStyle.childSerializers
        // Bit i is set once element i has been read. For example, input with only gradient_colors
        // and animation gives 1 or 4, which is 5.
        var mask0 = 0
        var tmpValue0: List<String>? = null
        var tmpValue1: String? = null
        var tmpValue2: Boolean? = null
        // Elements are read in whatever order the decoder reports them, until it returns -1
        // (DECODE_DONE).
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    // The previous value is passed in, so a repeated key can be merged by the
                    // decoder instead of starting fresh.
                    tmpValue0 = input.decodeNullableSerializableElement(
                        descriptor, 0,
                        styleSerializers[0]!!.value as DeserializationStrategy<List<String>>,
                        tmpValue0
                    )
                    mask0 = mask0 or 1
                }
                1 -> {
                    tmpValue1 = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), tmpValue1)
                    mask0 = mask0 or 2
                }
                2 -> {
                    tmpValue2 = input.decodeNullableSerializableElement(descriptor, 2, NullableBooleanSerializer, tmpValue2)
                    mask0 = mask0 or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The mask goes first and tells the constructor which of the three elements appeared;
        // elements that were absent arrive here as null.
        return NetworkNicknameStyle(mask0, tmpValue0, tmpValue1, tmpValue2)
    }
}
