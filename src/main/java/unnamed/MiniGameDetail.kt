/*
 * Reads and writes a mini game's config as one flat JSON object whose "vendor" field picks the
 * config class. Deserializing removes that field and decodes the rest with the chosen class's
 * serializer; serializing encodes the config and adds the field back, so a round trip keeps the
 * same shape. Only JSON encoders and decoders are handled.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The detail of one mini game (MiniGameApi): its vendor's launch config, a [GameProviderConfig]
 * told apart by its "vendor" field (the discriminator `BaishunSerializer` names); a vendor the app
 * does not know reads as [UnknownType].
 */
@Serializable(with = MiniGameDetail.Serializer::class)
class MiniGameDetail(val config: GameProviderConfig) {

    /**
     * Describes itself as a plain JSON object, since which fields appear depends on the vendor.
     */
    object Serializer : KSerializer<MiniGameDetail> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun deserialize(decoder: Decoder): MiniGameDetail {
            val input = decoder as JsonDecoder
            val fields = input.decodeJsonElement().jsonObject
            // vendor is removed first so the config classes never see a key they don't declare,
            // which a Json without ignoreUnknownKeys rejects.
            val rest = JsonObject(fields - VENDOR)
            // A missing vendor, a JSON null or an unknown name all give UnknownType.INSTANCE.
            val config = when (fields[VENDOR]?.jsonPrimitive?.contentOrNull) {
                BAISHUN -> input.json.decodeFromJsonElement(Baishun.serializer(), rest)
                LIVE22 -> input.json.decodeFromJsonElement(Live22Data.serializer(), rest)
                else -> UnknownType.INSTANCE
            }
            return MiniGameDetail(config)
        }

        override fun serialize(encoder: Encoder, value: MiniGameDetail) {
            val output = encoder as JsonEncoder
            // Any other config, UnknownType included, writes an empty object with no vendor, which
            // reads back as UnknownType.
            val (vendor, fields) = when (val config = value.config) {
                is Baishun -> BAISHUN to output.json.encodeToJsonElement(Baishun.serializer(), config).jsonObject
                is Live22Data -> LIVE22 to output.json.encodeToJsonElement(Live22Data.serializer(), config).jsonObject
                else -> null to JsonObject(emptyMap())
            }
            output.encodeJsonElement(JsonObject(vendor?.let { fields + (VENDOR to JsonPrimitive(it)) } ?: fields))
        }
    }

    companion object {
        const val VENDOR = "vendor"
        const val BAISHUN = "baishun"
        const val LIVE22 = "live22"
    }
}
