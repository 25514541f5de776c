/*
 * Moshi adapter for ExpiredTimeData, which has one optional key. fromJson reads the object, passes
 * expired_time to a LocalDateTime adapter chosen by the DateTimeType qualifier, and ignores every
 * other key. toJson writes that single key back through the same adapter.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

class ExpiredTimeDataJsonAdapter(moshi: Moshi) : JsonAdapter<ExpiredTimeData>() {

    
    private val options: JsonReader.Options = JsonReader.Options.of("expired_time")

    
    /**
     * Looked up with the DateTimeType qualifier, so the date format comes from whichever qualified
     * adapter the Moshi instance has registered, not from this class.
     */
    private final val nullableLocalDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(
        LocalDateTime::class.java, setOf<Annotation?>(DateTimeType()), "expiredTime"
    )

    
    override fun fromJson(jsonReader: JsonReader): ExpiredTimeData? {
        var localDateTime: LocalDateTime? = null
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(options)) {
                -1 -> {
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }

                0 -> {
                    // An absent or null expired_time leaves the value null and raises no error. If
                    // the key repeats, the last occurrence wins.
                    localDateTime = nullableLocalDateTimeAtDateTimeTypeAdapter.fromJson(jsonReader)
                }
            }
        }
        jsonReader.endObject()
        return ExpiredTimeData(expiredTime = localDateTime)
    }

    
    override fun toJson(jsonWriter: JsonWriter, expiredTimeData: ExpiredTimeData?) {
        if (expiredTimeData != null) {
            jsonWriter.beginObject()
            jsonWriter.name("expired_time")
            nullableLocalDateTimeAtDateTimeTypeAdapter.toJson(jsonWriter, expiredTimeData.expiredTime)
            jsonWriter.endObject()
            return
        }
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString() = "GeneratedJsonAdapter(ExpiredTimeData)"
}
