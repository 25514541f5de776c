/*
 * Converts between JSON text and the app's entity lists, date-times and nickname styles, all
 * through one lazily built Json instance, and maps enum values to and from codes. The JSON
 * functions catch serialization failures. Decoders turn null or malformed input into an empty list
 * or null, and encoders fall back to a fixed string or null.
 */
package unnamed

import com.pk.data.db.entity.DecorationMetaEntity
import com.pk.data.db.entity.NicknameStyleEntity
import com.pk.data.serialize.NullableDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

object JsonCodec {

    /**
     * ignoreUnknownKeys lets stored text with extra fields still decode; lazy builds the instance
     * on first use.
     */
    val json by lazy {
        Json {
            ignoreUnknownKeys = true
        }
    }

    fun decodeTagList(tags: String?): List<TagEntity> =
        tags?.let {
            runCatching {
                json.decodeFromString<List<TagEntity>>(it)
            }.getOrNull()
        } ?: emptyList()

    fun decodeDecorations(decorations: String): List<DecorationMetaEntity> =
        runCatching {
            json.decodeFromString<List<DecorationMetaEntity>>(decorations)
        }.getOrElse { emptyList() }

    fun encodeDecorations(decorations: List<DecorationMetaEntity>): String =
        runCatching {
            json.encodeToString(decorations)
        }.getOrElse { "[]" }

    fun decodeVersions(versions: String): List<HobbyEntity> =
        runCatching {
            json.decodeFromString<List<HobbyEntity>>(versions)
        }.getOrElse { emptyList() }

    fun encodeVersions(versions: List<HobbyEntity>): String =
        runCatching {
            json.encodeToString(versions)
        }.getOrElse { "[]" }

    fun decodeDateTime(s: String?): LocalDateTime? =
        s?.let { runCatching { json.decodeFromString(NullableDateTimeSerializer, it) }.getOrNull() }

    fun encodeDateTime(dt: LocalDateTime?): String? =
        runCatching { json.encodeToString(NullableDateTimeSerializer, dt) }.getOrNull()

    fun decodeNicknameStyle(s: String?): NicknameStyleEntity? =
        s?.let { runCatching { json.decodeFromString<NicknameStyleEntity>(it) }.getOrNull() }

    /**
     * A null entity encodes as the text null, which decodeNicknameStyle reads back as null because
     * parsing it as the non-null type fails.
     */
    fun encodeNicknameStyle(entity: NicknameStyleEntity?): String =
        runCatching { json.encodeToString(entity) }.getOrElse { "" }

    fun DeliveryMode.toCode(): Int = when (this) {
        DeliveryMode.OFFLINE -> 0
        DeliveryMode.ONLINE -> 1
        DeliveryMode.IN_ORDER -> 2
    }

    /**
     * Any unknown code falls back to OFFLINE, so 5 becomes OFFLINE and re-encodes as 0.
     */
    fun Int.fromDeliveryMode(): DeliveryMode = when (this) {
        0 -> DeliveryMode.OFFLINE
        1 -> DeliveryMode.ONLINE
        2 -> DeliveryMode.IN_ORDER
        else -> DeliveryMode.OFFLINE
    }

    /**
     * Only an exact match of Large's value gives Large; null or any other text gives Small.
     */
    fun String?.toImageSize(): ImageSize =
        if (this == ImageSize.Large.value) ImageSize.Large else ImageSize.Small

    fun decodeItems(items: String): List<ItemEntity> =
        runCatching {
            json.decodeFromString<List<ItemEntity>>(items)
        }.getOrElse { emptyList() }
}
