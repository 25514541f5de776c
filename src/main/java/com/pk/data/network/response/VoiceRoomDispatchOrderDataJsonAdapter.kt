/*
 * Converts VoiceRoomDispatchOrderData to and from JSON with Moshi. It maps the keys dispatch_id,
 * boss_user_id and dispatch_status onto the three properties. fromJson reads keys in any order and
 * hands each value to a per-type adapter built once from the given Moshi. It collects null-value
 * errors rather than stopping at the first one. A bit mask records which keys appeared: with all
 * of them present the primary constructor is called, otherwise a reflective call to the
 * default-arguments constructor lets absent properties take their declared defaults. toJson always
 * writes all three keys.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import unexpectednull.UnexpectedNullErrors

class VoiceRoomDispatchOrderDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<VoiceRoomDispatchOrderData>() {
    /**
     * selectName returns the position of a name in this list, so this order must match the when
     * branches 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dispatch_id",
        "boss_user_id",
        "dispatch_status"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(), "dispatchId"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "bossUserId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(),
        "dispatchStatus"
    )

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("VoiceRoomDispatchOrderData").append(')')
    }

    override fun fromJson(reader: JsonReader): VoiceRoomDispatchOrderData {
        // Null errors are gathered so that one exception can report every null property at once.
        var errors: Set<Throwable> = emptySet()
        // These placeholders reach a property only when its mask bit is cleared; a set bit makes
        // the constructor use its declared default instead.
        var dispatchId: Long = 0L
        var bossUserId: String? = null
        var dispatchStatus: Int = 0
        // One bit per property; a cleared bit means the property was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = longAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add(
                            "dispatchId",
                            "dispatch_id", reader, errors
                        )
                    } else {
                        dispatchId = result
                    }
                    // The bit is cleared even when the value was null, but that case already
                    // throws below before any construction.
                    mask = mask and 1.inv()
                }

                1 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add(
                            "bossUserId",
                            "boss_user_id", reader, errors
                        )
                    } else {
                        bossUserId = result
                    }
                    mask = mask and 2.inv()
                }

                2 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add(
                            "dispatchStatus",
                            "dispatch_status", reader, errors
                        )
                    } else {
                        dispatchStatus = result
                    }
                    mask = mask and 4.inv()
                }

                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // -8 is -1 with bits 0, 1 and 2 cleared, meaning all three keys were present. Example: a
        // missing dispatch_status leaves mask at -4 with bit 2 still set, so the reflective path
        // below runs and dispatchStatus takes its default.
        if (mask == -8) {
            return VoiceRoomDispatchOrderData(
                dispatchId = dispatchId,
                bossUserId = bossUserId as String,
                dispatchStatus = dispatchStatus
            )
        }
        // Properties missing from the JSON take the constructor's default values.
        return VoiceRoomDispatchOrderData::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java
        ).newInstance(dispatchId, bossUserId, dispatchStatus, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: VoiceRoomDispatchOrderData?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and no property is ever omitted.
        writer.beginObject()
        writer.name("dispatch_id")
        longAdapter.toJson(writer, value.dispatchId)
        writer.name("boss_user_id")
        stringAdapter.toJson(writer, value.bossUserId)
        writer.name("dispatch_status")
        intAdapter.toJson(writer, value.dispatchStatus)
        writer.endObject()
    }
}
