/*
 * Checks two date-time paths. DateTimeAdapter, looked up for LocalDateTime under the DateTimeType
 * qualifier, reads a zoned time and writes it back in UTC. NullableDateTimeSerializer reads null,
 * and text that is not a date, as null.
 */
package com.pk.data.serialize

import android.app.Application
import com.squareup.moshi.Moshi
import java.time.LocalDateTime
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateTimeSerializationTest {
    @Test
    fun zonedTimeIsReadIntoDeviceTimeAndWrittenBackInUtc() {
        val adapter = Moshi.Builder().add(DateTimeAdapter).build()
            .adapter<LocalDateTime>(LocalDateTime::class.java, DateTimeType::class.java)

        val local = adapter.fromJson("\"2024-03-01T10:00:00+08:00\"")!!

        // 10:00 at +08:00 is 02:00 UTC, so the round trip writes "2024-03-01T02:00:00Z" whatever
        // zone the device time was read in.
        assertEquals("\"2024-03-01T02:00:00Z\"", adapter.toJson(local))
    }

    @Test
    fun nullableSerializerReadsNullAndUnparsableTextAsNull() {
        assertNull(Json.decodeFromString(NullableDateTimeSerializer, "null"))
        // Text that is not a date gives null instead of an exception.
        assertNull(Json.decodeFromString(NullableDateTimeSerializer, "\"yesterday\""))
    }
}
