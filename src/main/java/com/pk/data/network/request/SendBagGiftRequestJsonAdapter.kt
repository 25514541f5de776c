/*
 * Converts SendBagGiftRequest to and from JSON with Moshi. Reading requires gift_id, amount and
 * user_list: a null value is reported as it is read and an absent key after the object closes, and
 * all reports go out together in one exception. room_id and broadcast_content may be null or
 * missing, and room_id's presence chooses between passing it and using the data class default.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class SendBagGiftRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendBagGiftRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("room_id", "gift_id", "amount",
    "user_list", "broadcast_content")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "roomId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "giftId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "amount")

    /**
     * Handles user_list as a List of String; the checks in fromJson cover only the list itself
     * being null or absent.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "userIdList")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SendBagGiftRequest").append(')') }

    override fun fromJson(reader: JsonReader): SendBagGiftRequest {
        var errors: Set<String> = emptySet()
        var roomId: String? = null
        var giftId: String? = null
        var amount: Int? = null
        var userIdList: List<String>? = null
        var broadcastGiftContent: String? = null

        // Records that room_id appeared, even with a null value, and selects the constructor call
        // at the end.
        var roomId0 = false
        // Set when the property was present but null, so it is not reported as missing as well
        var giftId0 = false
        var amount0 = false
        var userIdList0 = false

        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers are positions in options; an unlisted key returns -1 and has both its
            // name and its value skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    roomId = nullableStringAdapter.fromJson(reader)
                    roomId0 = true
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("giftId", "gift_id", reader, errors)
                        giftId0 = true
                    } else {
                        giftId = value
                    }
                }
                2 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("amount", "amount", reader, errors)
                        amount0 = true
                    } else {
                        amount = value
                    }
                }
                // An empty array passes as an empty list; only a JSON null here, or an absent key
                // later, counts as an error.
                3 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("userIdList", "user_list", reader, errors)
                        userIdList0 = true
                    } else {
                        userIdList = value
                    }
                }
                4 -> {
                    // broadcast_content never produces an error, whether it is null or missing.
                    broadcastGiftContent = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // {"gift_id":"g","amount":1,"user_list":null} fails with a single null entry, because
        // user_list was flagged in the loop and these missing checks skip it.
        if (!giftId0 && giftId == null) {
            errors = MissingPropertyErrors.add("giftId", "gift_id", reader, errors)
        }
        if (!amount0 && amount == null) {
            errors = MissingPropertyErrors.add("amount", "amount", reader, errors)
        }
        if (!userIdList0 && userIdList == null) {
            errors = MissingPropertyErrors.add("userIdList", "user_list", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // When room_id was absent, the second call omits roomId so the constructor default
        // applies; when it was present, even as null, its value is passed through.
        val instance = if (roomId0) {
            SendBagGiftRequest(
                    roomId = roomId,
                    giftId = giftId!!,
                    amount = amount!!,
                    userIdList = userIdList!!,
                    broadcastGiftContent = broadcastGiftContent
            )
        } else {
            SendBagGiftRequest(
                    giftId = giftId!!,
                    amount = amount!!,
                    userIdList = userIdList!!,
                    broadcastGiftContent = broadcastGiftContent
            )
        }
        return instance
    }

    /**
     * Keys are written in the same order as options. A null roomId or broadcastGiftContent goes to
     * the writer's null handling, so whether that key is emitted depends on serializeNulls.
     */
    override fun toJson(writer: JsonWriter, value: SendBagGiftRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("room_id")
        nullableStringAdapter.toJson(writer, value.roomId)
        writer.name("gift_id")
        stringAdapter.toJson(writer, value.giftId)
        writer.name("amount")
        intAdapter.toJson(writer, value.amount)
        writer.name("user_list")
        listOfNullableEAdapter.toJson(writer, value.userIdList)
        writer.name("broadcast_content")
        nullableStringAdapter.toJson(writer, value.broadcastGiftContent)
        writer.endObject()
    }
}
