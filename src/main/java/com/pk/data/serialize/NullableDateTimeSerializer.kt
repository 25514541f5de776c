/*
 * Converts a nullable LocalDateTime to and from an ISO zoned date-time string, treating the
 * LocalDateTime as wall-clock time in the device's default zone. Writing shifts the instant to
 * offset +0 before formatting. Reading parses the zone from the string and shifts back into the
 * default zone.
 */
package com.pk.data.serialize

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import unnamed.AppLogger
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

object NullableDateTimeSerializer : KSerializer<LocalDateTime?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("PlayoneNullableDateTime", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalDateTime? {
        val notNull = decoder.decodeNotNullMark()
        return if (notNull) {
            try {
                val datetime = decoder.decodeString()
                // For example, a string at 10:00 with offset Z becomes 18:00 local when the
                // default zone is +08:00.
                ZonedDateTime.parse(datetime).withZoneSameInstant(ZoneId.systemDefault())
                    .toLocalDateTime()
            } catch (e: Exception) {
                // Any parse failure is logged and yields null instead of aborting the whole
                // decode.
                AppLogger.error("exception when converting time string")
                null
            }
        } else null
    }

    override fun serialize(encoder: Encoder, value: LocalDateTime?) {
        if (value == null) encoder.encodeNull()
        else {
            val timeString = value
                .atZone(ZoneId.systemDefault())
                .withZoneSameInstant(ZoneId.of("+0"))
                .format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
            encoder.encodeString(timeString)
        }
    }
}
