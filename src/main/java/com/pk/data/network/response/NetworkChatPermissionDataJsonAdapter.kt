/*
 * Moshi adapter for NetworkChatPermissionData, in which both fields are mandatory. fromJson reads
 * the object and records a message in an accumulated set for each field that is null or absent.
 * After endObject it throws one JsonDataException listing them all, so a caller sees every problem
 * at once. The boolean goes through whatever adapter Moshi has registered for the BooleanType
 * qualifier.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors





class NetworkChatPermissionDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkChatPermissionData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("can_use_msg", "message_quota")

    /**
     * Moshi looks up the adapter registered for boolean with the BooleanType qualifier, so the
     * JSON form of this value is defined there, not here.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            setOf(BooleanType()),
            "isSendMsgAllowed"
        )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "messageQuota"
        )

    override fun fromJson(reader: JsonReader): NetworkChatPermissionData {
        var result0: Boolean? = null
        var result1: Int? = null
        var set = emptySet<String>()
        // Fields that were present but null are already reported and must not count as missing too
        var isSendMsgAllowedWasNull = false
        var messageQuotaWasNull = false
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val result = booleanAtBooleanTypeAdapter.fromJson(reader)
                    // A JSON null for a non-null property is recorded instead of thrown at once,
                    // so parsing continues with the remaining keys.
                    if (result == null) {
                        set = UnexpectedNullErrors.add(
                            "isSendMsgAllowed", "can_use_msg",
                            reader, set
                        )
                        isSendMsgAllowedWasNull = true
                    } else {
                        result0 = result
                    }
                }
                1 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result == null) {
                        set = UnexpectedNullErrors.add(
                            "messageQuota", "message_quota",
                            reader, set
                        )
                        messageQuotaWasNull = true
                    } else {
                        result1 = result
                    }
                }
            }
        }
        reader.endObject()
        // Missing-key check: for example {"message_quota": 5} leaves result0 null without its null
        // flag, so only can_use_msg is reported as missing.
        if (!isSendMsgAllowedWasNull && result0 == null) {
            set = MissingPropertyErrors.add(
                "isSendMsgAllowed", "can_use_msg", reader,
                set
            )
        }
        if (result1 == null && !messageQuotaWasNull) {
            set = MissingPropertyErrors.add(
                "messageQuota", "message_quota", reader,
                set
            )
        }
        // Any entry means at least one required field is unset; the messages are joined one per
        // line into a single exception.
        if (set.size != 0) {
            throw JsonDataException(set.joinToString("\n"))
        }
        // The !! assertions rely on the checks above having added an entry for every unset result.
        return NetworkChatPermissionData(
            isSendMsgAllowed = result0!!,
            messageQuota = result1!!
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkChatPermissionData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("can_use_msg")
        // Writing uses the same qualified adapter, so the output takes the form that adapter
        // defines.
        booleanAtBooleanTypeAdapter.toJson(writer, value.isSendMsgAllowed)
        writer.name("message_quota")
        intAdapter.toJson(writer, value.messageQuota)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkChatPermissionData)"
}
