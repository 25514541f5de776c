/*
 * Converts OrderPlayerRequest to and from JSON with Moshi, reading the snake_case keys in any
 * order and writing them in a fixed order. Field values go through adapters obtained once from the
 * Moshi instance at construction, one per value type, so skillId and quantity share the Int
 * adapter and playerUserId and note share the String adapter. Reading fills nullable locals, then
 * checks that each of the six required fields arrived non-null and throws a single
 * JsonDataException listing every problem; dispatch_id and coupon_sn may be absent or null.
 */
package com.pk.data.network.request

import com.pk.data.serialize.OrderPlayerType
import com.pk.data.serialize.OrderType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class OrderPlayerRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderPlayerRequest>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep the same order; adding a key means adding both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "user_skill_id",
            "companion_user_id",
            "number",
            "remark",
            "serve_time",
            "order_type",
            "dispatch_id",
            "coupon_sn",
        )

    /**
     * The trailing name only labels the adapter lookup; the same instance also decodes quantity.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "skillId",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "playerUserId",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "serveTime",
        )

    /**
     * Looked up with the OrderType qualifier annotation, so Moshi picks the adapter registered for
     * that qualifier rather than a plain one for OrderPlayerType.
     */
    private val orderPlayerTypeAtOrderTypeAdapter: JsonAdapter<OrderPlayerType> =
        moshi.adapter(
            OrderPlayerType::class.java,
            setOf(OrderType()),
            "orderType",
        )

    /**
     * javaObjectType asks for the boxed Long, whose adapter accepts null, unlike the primitive
     * long used for serveTime.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "dispatchId",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "couponId",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"OrderPlayerRequest"})"

    override fun fromJson(reader: JsonReader): OrderPlayerRequest {
        // Problems are collected while reading and reported together at the end.
        var errors = emptySet<String>()
        // Each required field starts as null so that, after the loop, null means the key never
        // appeared or carried null.
        var skillId: Int? = null
        var playerUserId: String? = null
        var quantity: Int? = null
        var note: String? = null
        var serveTime: Long? = null
        var orderType: OrderPlayerType? = null
        var dispatchId: Long? = null
        var couponId: String? = null

        // These flags record a key that was present but null, so that field is reported once as an
        // unexpected null and not again as missing.
        var skillIdNull = false
        var playerUserIdNull = false
        var quantityNull = false
        var noteNull = false
        var serveTimeNull = false
        var orderTypeNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: with {"number":2,"extra":1}, "number" selects index 2 and "extra" yields
            // -1; a key that appears twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("skillId", "user_skill_id", reader, errors)
                        skillIdNull = true
                    } else {
                        skillId = value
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
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("note", "remark", reader, errors)
                        noteNull = true
                    } else {
                        note = value
                    }
                }
                4 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("serveTime", "serve_time", reader, errors)
                        serveTimeNull = true
                    } else {
                        serveTime = value
                    }
                }
                5 -> {
                    val value = orderPlayerTypeAtOrderTypeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("orderType", "order_type", reader, errors)
                        orderTypeNull = true
                    } else {
                        orderType = value
                    }
                }
                // Optional fields have no null flag: an explicit null and an absent key both leave
                // the value null.
                6 -> dispatchId = nullableLongAdapter.fromJson(reader)
                7 -> couponId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed whole, name and value, so nested objects or arrays
                    // under them do not break the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Runs after endObject so every key has been seen; a field whose null flag is set already
        // has its error and is skipped here.
        if (!skillIdNull && skillId == null) {
            errors = MissingPropertyErrors.add("skillId", "user_skill_id", reader, errors)
        }
        if (!playerUserIdNull && playerUserId == null) {
            errors = MissingPropertyErrors.add("playerUserId", "companion_user_id", reader, errors)
        }
        if (!quantityNull && quantity == null) {
            errors = MissingPropertyErrors.add("quantity", "number", reader, errors)
        }
        if (!noteNull && note == null) {
            errors = MissingPropertyErrors.add("note", "remark", reader, errors)
        }
        if (!serveTimeNull && serveTime == null) {
            errors = MissingPropertyErrors.add("serveTime", "serve_time", reader, errors)
        }
        if (!orderTypeNull && orderType == null) {
            errors = MissingPropertyErrors.add("orderType", "order_type", reader, errors)
        }
        // errors is a Set, so identical messages appear once; e.g. a null number and a missing
        // companion_user_id give one exception with two lines.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // The !! operators cannot fail here, since any required field still null would have added
        // an error and thrown above.
        return OrderPlayerRequest(
            skillId = skillId!!,
            playerUserId = playerUserId!!,
            quantity = quantity!!,
            note = note!!,
            serveTime = serveTime!!,
            orderType = orderType!!,
            dispatchId = dispatchId,
            couponId = couponId,
        )
    }

    /**
     * Writes all eight keys in declaration order.
     */
    override fun toJson(writer: JsonWriter, value: OrderPlayerRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_skill_id")
        intAdapter.toJson(writer, value.skillId)
        writer.name("companion_user_id")
        stringAdapter.toJson(writer, value.playerUserId)
        writer.name("number")
        intAdapter.toJson(writer, value.quantity)
        writer.name("remark")
        stringAdapter.toJson(writer, value.note)
        writer.name("serve_time")
        longAdapter.toJson(writer, value.serveTime)
        writer.name("order_type")
        orderPlayerTypeAtOrderTypeAdapter.toJson(writer, value.orderType)
        writer.name("dispatch_id")
        // Null dispatchId or couponId is handed to the nullable adapters, and whether the key then
        // appears in the output depends on the writer's serializeNulls setting.
        nullableLongAdapter.toJson(writer, value.dispatchId)
        writer.name("coupon_sn")
        nullableStringAdapter.toJson(writer, value.couponId)
        writer.endObject()
    }
}
