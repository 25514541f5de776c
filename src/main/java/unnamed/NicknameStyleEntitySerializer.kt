/*
 * Serializes NicknameStyleEntity as three elements: gradient_colors, a nullable shimmer_color and
 * an optional nullable animation flag. Decoding takes elements in whatever order the decoder
 * reports them and records each one seen as a bit in a mask, which is passed with the values to
 * the entity's constructor. Encoding always writes the first two elements. It skips animation when
 * that is false, unless the format asks for defaults. The gradient list serializer comes from the
 * entity's lazy serializers array.
 */
package unnamed

import com.pk.data.db.entity.NicknameStyleEntity
import com.pk.data.serialize.NullableBooleanSerializer
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NicknameStyleEntitySerializer : GeneratedSerializer<NicknameStyleEntity> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.pk.data.db.entity.NicknameStyleEntity", this, 3).apply {
        addElement("gradient_colors", isOptional = false)
        addElement("shimmer_color", isOptional = false)
        addElement("animation", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must match the descriptor's element indexes 0, 1 and 2.
        return arrayOf((NicknameStyleEntity.serializers[0].value as KSerializer<*>), StringSerializer.nullable, NullableBooleanSerializer.INSTANCE.nullable)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): NicknameStyleEntity {
        val descriptor = this.descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        val lazyArr = NicknameStyleEntity.serializers
        // Stays true until decodeElementIndex returns -1, the decoder's signal that no elements
        // remain.
        var complete = true

        // This is a bit mask of the decoded elements: 1 for gradient_colors, 2 for shimmer_color
        // and 4 for animation. For example, input holding only gradient_colors and animation gives
        // 5.
        var i = 0
        var gradientColors: List<String>? = null
        var shimmerColor: String? = null
        var animation: Boolean? = null
        while (complete) {
            when (val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> complete = false
                0 -> {
                    gradientColors = beginStructure.decodeSerializableElement(descriptor, 0, (lazyArr[0].value as DeserializationStrategy<List<String>>), gradientColors)
                    i = i or 1
                }

                1 -> {
                    shimmerColor = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer, shimmerColor)
                    i = i or 2
                }

                2 -> {
                    animation = beginStructure.decodeNullableSerializableElement(descriptor, 2, NullableBooleanSerializer.INSTANCE, animation)
                    i = i or 4
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(descriptor)
        // Elements never read stay null here, and the mask tells the constructor which elements
        // were present.
        return NicknameStyleEntity(i, gradientColors, shimmerColor, animation)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: NicknameStyleEntity) {
        val descriptor = this.descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        val animation = value.animation
        beginStructure.encodeSerializableElement(descriptor, 0, (NicknameStyleEntity.serializers[0].value as SerializationStrategy<List<String>>), value.gradientColors)
        beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.shimmerColor)
        // animation is written when the format encodes defaults or when the value is true or null.
        // For example, false is dropped when the format does not encode defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || animation != false) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, NullableBooleanSerializer.INSTANCE, animation)
        }
        beginStructure.endStructure(descriptor)
    }
}
