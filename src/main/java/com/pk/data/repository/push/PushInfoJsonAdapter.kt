/*
 * Converts PushInfo to and from JSON with Moshi and requires all four properties. fromJson reads
 * known keys into nullable locals and records a message for each explicit null as it reads. After
 * the object ends, it records a message for each field that is still unset. Any message aborts the
 * read with one JsonDataException. toJson writes the four properties in a fixed order through the
 * same delegate adapters.
 */
package com.pk.data.repository.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors
import com.squareup.moshi.JsonDataException

/**
 * PushInfo 的 JSON 适配器。
 */
class PushInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PushInfo>() {

    private val options = JsonReader.Options.of("id", "key", "provider", "timestamp")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * One string adapter serves both id and key. The loop treats a null result from any of these
     * adapters as an error for that field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "provider")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): PushInfo {
        var id: String? = null
        var key: String? = null
        var provider: Int? = null
        var timestamp: Long? = null
        // Error messages gathered in both passes. Each add call returns the set to keep from then
        // on.
        var missed = emptySet<String>()
        // These flags mark fields already reported as explicit null, so the absent-field check
        // after the loop skips them.
        var idMissing = false
        var keyMissing = false
        var providerMissing = false
        var timestampMissing = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    // An explicit JSON null for id adds an unexpected-null entry and leaves id
                    // unset. The other three branches follow the same pattern.
                    if (value == null) {
                        missed = UnexpectedNullErrors.add("id", "id", reader, missed)
                        idMissing = true
                    } else {
                        id = value
                    }
                }

                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        missed = UnexpectedNullErrors.add("key", "key", reader, missed)
                        keyMissing = true
                    } else {
                        key = value
                    }
                }

                2 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        missed = UnexpectedNullErrors.add("provider", "provider", reader, missed)
                        providerMissing = true
                    } else {
                        provider = value
                    }
                }

                3 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        missed = UnexpectedNullErrors.add("timestamp", "timestamp", reader, missed)
                        timestampMissing = true
                    } else {
                        timestamp = value
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 已因显式 null 记录过的字段不再重复记录缺失
        if (!idMissing and (id == null)) {
            missed = MissingPropertyErrors.add("id", "id", reader, missed)
        }
        if (!keyMissing and (key == null)) {
            missed = MissingPropertyErrors.add("key", "key", reader, missed)
        }
        if (!providerMissing and (provider == null)) {
            missed = MissingPropertyErrors.add("provider", "provider", reader, missed)
        }
        if (!timestampMissing and (timestamp == null)) {
            missed = MissingPropertyErrors.add("timestamp", "timestamp", reader, missed)
        }
        // All messages are thrown together, one per line. A repeated key still fails here when one
        // of its values was null, even if a valid value came before or after it.
        if (missed.size != 0) {
            throw JsonDataException(missed.joinToString("\n"))
        }
        // This is reached only when missed is empty, which means every local got a non-null value,
        // so none of these !! checks can throw.
        return PushInfo(
            id = id!!,
            key = key!!,
            provider = provider!!,
            timestamp = timestamp!!
        )
    }

    override fun toJson(writer: JsonWriter, value_: PushInfo?) {
        // Writing a null PushInfo is rejected; wrap this adapter with nullSafe() to allow it.
        value_ ?: throw NullPointerException(
            "value was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("provider")
        intAdapter.toJson(writer, value_.provider)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PushInfo)"
    }
}
