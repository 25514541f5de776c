/*
 * Converts SendBagGiftInLiveRoomRequest to and from JSON with Moshi. Reading collects errors for a
 * null or absent gift_id or amount and throws them together after the object closes, while room_id
 * and broadcast_content accept both null and absence. Whether room_id appeared decides which
 * constructor call is made, so an absent key falls back to the data class default.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class SendBagGiftInLiveRoomRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendBagGiftInLiveRoomRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("room_id", "gift_id", "amount",
    "broadcast_content")

    /**
     * One adapter serves both room_id and broadcast_content, and both may be null when reading and
     * when writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "roomId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "giftId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "amount")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("SendBagGiftInLiveRoomRequest").append(')') }

    override fun fromJson(reader: JsonReader): SendBagGiftInLiveRoomRequest {
        var errors: Set<String> = emptySet()
        var roomId: String? = null
        var giftId: String? = null
        var amount: Int? = null
        var broadcastGiftContent: String? = null

        // Unlike the other flags, this one records that room_id appeared at all, null or not, and
        // it later picks the constructor call.
        var roomId0 = false
        // Set when the property was present but null, so it is not reported as missing as well
        var giftId0 = false
        var amount0 = false
        
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the key order in options; -1 is an unlisted key, and both its
            // name and its value are skipped.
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
                    } }
                2 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("amount", "amount", reader, errors)
                        amount0 = true
                    } else {
                        amount = value
                    }
                }
                // A null or absent broadcast_content is never an error; it simply leaves the
                // holder null.
                3 -> {
                    broadcastGiftContent = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Only gift_id and amount are checked here, so {"room_id":"r"} adds two missing entries
        // and throws.
        if (!giftId0 && giftId == null) {
            errors = MissingPropertyErrors.add("giftId", "gift_id", reader, errors)
        }
        if (!amount0 && amount == null) {
            errors = MissingPropertyErrors.add("amount", "amount", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // For {"gift_id":"g","amount":2}, roomId0 is false, so the second call lets roomId take
        // the constructor default. An explicit "room_id":null takes the first call and passes
        // null.
        val instance =  if (roomId0) {
           SendBagGiftInLiveRoomRequest(
                roomId = roomId,
                giftId = giftId!!,
                amount = amount!!,
                broadcastGiftContent = broadcastGiftContent
            )
        } else {
            SendBagGiftInLiveRoomRequest(
                    giftId = giftId!!,
                    amount = amount!!,
                    broadcastGiftContent = broadcastGiftContent
            )
        }
        return instance
    }

    override fun toJson(writer: JsonWriter, value: SendBagGiftInLiveRoomRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("room_id")
        // A null roomId or broadcastGiftContent goes through the writer's null handling, so
        // whether its key appears in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.roomId)
        writer.name("gift_id")
        stringAdapter.toJson(writer, value.giftId)
        writer.name("amount")
        intAdapter.toJson(writer, value.amount)
        writer.name("broadcast_content")
        nullableStringAdapter.toJson(writer, value.broadcastGiftContent)
        writer.endObject()
    }
}
