/*
 * Converts LocalDateTime to an ISO zoned string at offset zero and back, treating local times as
 * being in the system default zone. Both directions shift through that zone, so a value
 * round-trips only while the default zone stays the same.
 */
package com.pk.data.serialize

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import unnamed.AppLogger

object DateTimeSerializer : KSerializer<LocalDateTime> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("PlayoneDateTime", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalDateTime {
        // Parsing keeps the instant and moves it into the system zone, so 02:00 at offset zero
        // reads as 10:00 where the default zone is +08:00.
        return try {
            ZonedDateTime.parse(decoder.decodeString())
                .withZoneSameInstant(ZoneId.systemDefault())
                .toLocalDateTime()
        } catch (e: Exception) {
            // Any failure is logged and replaced by the current local time, so bad input does not
            // throw.
            AppLogger.debug("exception when converting time string")
            LocalDateTime.now()
        }
    }

    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        // The local value is first placed in the system default zone, then shifted to offset zero
        // before formatting.
        val s =  value
            .atZone(ZoneId.systemDefault())
            .withZoneSameInstant(ZoneId.of("+0"))
            .format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
        encoder.encodeString(s)
    }
}
