/*
 * Converts SendRoomGiftRequest to and from JSON with Moshi, using one delegate adapter per value
 * type, each taken from the Moshi instance at construction. fromJson walks one object and stores
 * each known key in a local slot. It records nulls in required fields and absent required keys as
 * separate errors, then either throws them all together or builds the request. toJson writes the
 * five keys in one fixed order through the same delegates.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SendRoomGiftRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendRoomGiftRequest>() {
    /**
     * selectName returns a key's position in this list, so the indexes 0 to 4 in fromJson's when
     * branches must stay in step with this order.
     */
    private val options: Options = Options.of("user_list", "gift_id", "amount", "room_id",
        "broadcast_content")

    /**
     * Requested with the parameterized type List<String>, because a plain class token cannot carry
     * the element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "userIds")

    /**
     * Serves both gift_id and room_id, even though it is labelled giftId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "giftId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "amount")

    /**
     * Same String type as stringAdapter, but declared nullable because broadcast_content may hold
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "broadcastGiftContent")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("SendRoomGiftRequest").append(')') }

    override fun fromJson(reader: JsonReader): SendRoomGiftRequest {
        // Every unexpected null and missing property is collected and reported together.
        var errors: Set<Throwable> = emptySet()
        // Each slot stays null until its key is read. The WasNull flags tell a key that was
        // present with null apart from one that never appeared, so each field reports at most one
        // kind of error.
        var userIds: List<String>? = null
        var giftId: String? = null
        var amount: Int? = null
        var roomId: String? = null
        // Has no flag: an absent key and a null value both leave it null without any error.
        var broadcastGiftContent: String? = null
        var userIdsWasNull = false
        var giftIdWasNull = false
        var amountWasNull = false
        var roomIdWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = listOfStringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("userIds", "user_list", reader)
                        userIdsWasNull = true
                    } else {
                        userIds = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("giftId", "gift_id", reader)
                        giftIdWasNull = true
                    } else {
                        giftId = value
                    }
                }
                2 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("amount", "amount", reader)
                        amountWasNull = true
                    } else {
                        amount = value
                    }
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("roomId", "room_id", reader)
                        roomIdWasNull = true
                    } else {
                        roomId = value
                    }
                }
                4 -> broadcastGiftContent = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped together with their whole value, so extra fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field already flagged as null is not reported again as missing. Example:
        // {"gift_id":null,"amount":1,"room_id":"r"} gives one unexpectedNull for giftId and one
        // missingProperty for userIds.
        if (!userIdsWasNull && userIds == null) {
            errors = errors + Util.missingProperty("userIds", "user_list", reader)
        }
        if (!giftIdWasNull && giftId == null) {
            errors = errors + Util.missingProperty("giftId", "gift_id", reader)
        }
        if (!amountWasNull && amount == null) {
            errors = errors + Util.missingProperty("amount", "amount", reader)
        }
        if (!roomIdWasNull && roomId == null) {
            errors = errors + Util.missingProperty("roomId", "room_id", reader)
        }
        // All collected errors go into a single exception, one per line.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The non-null assertions below cannot fail, because any required slot left null has
        // already added an error and caused the throw above.
        var result: SendRoomGiftRequest? = null
        result =
                SendRoomGiftRequest(
                        userIds = userIds!!,
                        giftId = giftId!!,
                        amount = amount!!,
                        roomId = roomId!!,
                        broadcastGiftContent = broadcastGiftContent
                    )
        return result
    }

    override fun toJson(writer: JsonWriter, value: SendRoomGiftRequest?) {
        // Null input is rejected here; callers that want null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_list")
        listOfStringAdapter.toJson(writer, value.userIds)
        writer.name("gift_id")
        stringAdapter.toJson(writer, value.giftId)
        writer.name("amount")
        intAdapter.toJson(writer, value.amount)
        writer.name("room_id")
        stringAdapter.toJson(writer, value.roomId)
        writer.name("broadcast_content")
        nullableStringAdapter.toJson(writer, value.broadcastGiftContent)
        writer.endObject()
    }
}
