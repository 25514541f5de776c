/*
 * Converts OrderPrivateVoiceChatPlayerRequest to and from JSON with Moshi for the keys
 * user_skill_id, companion_user_id, number and dispatch_id. fromJson walks the object once,
 * storing each known key into a nullable local and noting explicit nulls, then reports every null
 * or missing required field in one JsonDataException before building the object. toJson writes the
 * four keys in a fixed order, using field adapters resolved from Moshi once at construction.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class OrderPrivateVoiceChatPlayerRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderPrivateVoiceChatPlayerRequest>() {
    /**
     * Indices 0 to 3 here match the when branches in fromJson; reordering this list without the
     * branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "user_skill_id",
            "companion_user_id",
            "number",
            "dispatch_id",
        )

    /**
     * Shared by userSkillId and quantity, both Int.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "userSkillId",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "playerUserId",
        )

    /**
     * Boxed Long, because dispatchId is optional and may be null in either direction.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "dispatchId",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"OrderPrivateVoiceChatPlayerRequest"})"

    override fun fromJson(reader: JsonReader): OrderPrivateVoiceChatPlayerRequest {
        // Problems are collected while reading and reported together at the end.
        var errors = emptySet<String>()
        var userSkillId: Int? = null
        var playerUserId: String? = null
        var quantity: Int? = null
        var dispatchId: Long? = null

        // Only the three required fields need a flag; it separates a present null from an absent
        // key when errors are collected.
        var userSkillIdNull = false
        var playerUserIdNull = false
        var quantityNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"user_skill_id":5,"companion_user_id":"u1","number":1} leaves dispatchId
            // null, which is accepted.
            when (reader.selectName(options)) {
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("userSkillId", "user_skill_id", reader, errors)
                        userSkillIdNull = true
                    } else {
                        userSkillId = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("playerUserId", "companion_user_id", reader, errors)
                        playerUserIdNull = true
                    } else {
                        playerUserId = value
                    }
                }
                2 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("quantity", "number", reader, errors)
                        quantityNull = true
                    } else {
                        quantity = value
                    }
                }
                // An explicit null for dispatch_id is accepted and treated like an absent key.
                3 -> dispatchId = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Index -1 means a name outside options; both name and value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: if number was absent and user_skill_id was null, this block adds a missing
        // error for quantity while userSkillId keeps only its null error.
        if (!userSkillIdNull && userSkillId == null) {
            errors = MissingPropertyErrors.add("userSkillId", "user_skill_id", reader, errors)
        }
        if (!playerUserIdNull && playerUserId == null) {
            errors = MissingPropertyErrors.add("playerUserId", "companion_user_id", reader, errors)
        }
        if (!quantityNull && quantity == null) {
            errors = MissingPropertyErrors.add("quantity", "number", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Reached only when errors is empty, so each required local is non-null and !! does not
        // throw.
        return OrderPrivateVoiceChatPlayerRequest(
            userSkillId = userSkillId!!,
            playerUserId = playerUserId!!,
            quantity = quantity!!,
            dispatchId = dispatchId,
        )
    }

    /**
     * Throws NullPointerException on a null value instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: OrderPrivateVoiceChatPlayerRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_skill_id")
        intAdapter.toJson(writer, value.userSkillId)
        writer.name("companion_user_id")
        stringAdapter.toJson(writer, value.playerUserId)
        writer.name("number")
        intAdapter.toJson(writer, value.quantity)
        writer.name("dispatch_id")
        nullableLongAdapter.toJson(writer, value.dispatchId)
        writer.endObject()
    }
}
