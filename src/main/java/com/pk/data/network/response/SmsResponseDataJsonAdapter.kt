/*
 * Maps SmsResponseData to and from a JSON object with the single key expire_time. fromJson reads
 * that key through an Int adapter and skips every other key. After the object closes, it reports
 * an explicit null or a missing key as a JsonDataException. toJson writes the key back from
 * expireTime.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class SmsResponseDataJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapter<SmsResponseData>() {
    private val options = com.squareup.moshi.JsonReader.Options.of("expire_time")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "expireTime")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): SmsResponseData {
        // Errors are collected and reported together after the whole object is read
        var errors: Set<String> = kotlin.collections.emptySet()
        // Null means no usable value has been read yet; the flag below tells a null value apart
        // from an absent key.
        var expireTime: Int? = null
        var expireTimeWasNull = false
        reader.beginObject()
        localSwitch@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("expireTime", "expire_time", reader, errors)
                        expireTimeWasNull = true
                    } else {
                        expireTime = value
                    }
                }

                -1 -> {
                    // selectName does not consume an unknown name, so both name and value are
                    // skipped; {"expire_time":60,"code":1} yields expireTime 60.
                    reader.skipName()
                    reader.skipValue()
                    continue@localSwitch
                }
            }

        }
        reader.endObject()
        if (expireTime == null && !expireTimeWasNull) {
            errors = MissingPropertyErrors.add("expireTime", "expire_time", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reaching here means no error was recorded, which requires expireTime to have been set,
        // so the assertion cannot fail.
        return SmsResponseData(
                expireTime = expireTime!!
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: SmsResponseData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expire_time")
        intAdapter.toJson(writer, value.expireTime)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SmsResponseData)"
    }
}
