/*
 * Converts between ISO zoned date-time strings and LocalDateTime in the device's default zone.
 * fromJson parses with the toZonedDateTime helper and shifts the time to the system zone. toJson
 * shifts the other way, to offset zero.
 */
package com.pk.data.serialize

import timber.log.Timber
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object DateTimeAdapter {
    @DateTimeType
    @FromJson
    fun fromJson(zoneUTCTimeString: String): LocalDateTime {
        return try {
            val localTime =
                zoneUTCTimeString.toZonedDateTime()
                    .withZoneSameInstant(ZoneId.systemDefault())
                    .toLocalDateTime()
            localTime
        } catch (e: Exception) {
            // Any exception while parsing is logged, and the current local time is returned
            // instead, so the decode does not fail.
            Timber.e("exception when converting time string")
            LocalDateTime.now()
        }
    }

    @ToJson
    fun toJson(@DateTimeType localDateTime: LocalDateTime): String {
        // Holds the formatted string. With a system zone of +08:00, a local 12:00 becomes 04:00
        // and is written with a Z offset.
        val epochMilli =
            localDateTime
                .atZone(ZoneId.systemDefault())
                .withZoneSameInstant(ZoneId.of("+0"))
                .format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
        return epochMilli
    }

    fun String.toZonedDateTime(): ZonedDateTime {
        return ZonedDateTime.parse(this)
    }
}
