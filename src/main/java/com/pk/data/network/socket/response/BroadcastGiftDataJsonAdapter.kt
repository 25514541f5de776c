/*
 * Converts BroadcastGiftData to and from JSON. The user_profile, receiver_profile and gift_info
 * objects are handed to the adapters Moshi supplies for SenderInfo, ReceiverInfo and GiftInfo.
 * fromJson makes one pass over the object and skips unknown keys. It collects explicit-null and
 * absent-key problems into one set and throws a single JsonDataException after endObject if any
 * exist. An exception thrown inside a nested adapter is not caught here and propagates straight
 * out. toJson writes the three keys in the fixed order user_profile, receiver_profile, gift_info.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class BroadcastGiftDataJsonAdapter(moshi: Moshi) : JsonAdapter<BroadcastGiftData>() {

    /**
     * Positions 0, 1 and 2 in this list are the branch numbers of the when in fromJson, so
     * reordering the names would send each key to the wrong nested adapter.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("user_profile", "receiver_profile", "gift_info")

    /**
     * These adapters are looked up once when this adapter is constructed and are reused for every
     * parse and write.
     */
    private val senderInfoAdapter: JsonAdapter<BroadcastGiftData.SenderInfo> =
        moshi.adapter(BroadcastGiftData.SenderInfo::class.java, emptySet(), "senderInfo")

    private val receiverInfoAdapter: JsonAdapter<BroadcastGiftData.ReceiverInfo> =
        moshi.adapter(BroadcastGiftData.ReceiverInfo::class.java, emptySet(), "receiverInfo")

    private val giftInfoAdapter: JsonAdapter<BroadcastGiftData.GiftInfo> =
        moshi.adapter(BroadcastGiftData.GiftInfo::class.java, emptySet(), "giftInfo")

    override fun fromJson(reader: JsonReader): BroadcastGiftData {
        var missingProperty: Set<String> = emptySet()
        reader.beginObject()
        var senderInfo: BroadcastGiftData.SenderInfo? = null
        var receiverInfo: BroadcastGiftData.ReceiverInfo? = null
        var giftInfo: BroadcastGiftData.GiftInfo? = null
        var senderInfoWasNull = false
        var receiverInfoWasNull = false
        var giftInfoWasNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // user_profile (senderInfo: SenderInfo)
                    val value = senderInfoAdapter.fromJson(reader)
                    // A nested adapter returning null means the JSON value was null; it is
                    // recorded as an unexpected null and flagged, and senderInfo keeps any value
                    // an earlier duplicate key gave it.
                    if (value == null) {
                        missingProperty = UnexpectedNullErrors.add(
                            "senderInfo", "user_profile", reader, missingProperty
                        )
                        senderInfoWasNull = true
                    } else {
                        senderInfo = value
                    }
                }
                1 -> {
                    // receiver_profile (receiverInfo: ReceiverInfo)
                    val value = receiverInfoAdapter.fromJson(reader)
                    if (value == null) {
                        missingProperty = UnexpectedNullErrors.add(
                            "receiverInfo", "receiver_profile", reader, missingProperty
                        )
                        receiverInfoWasNull = true
                    } else {
                        receiverInfo = value
                    }
                }
                2 -> {
                    // gift_info (giftInfo: GiftInfo)
                    val value = giftInfoAdapter.fromJson(reader)
                    if (value == null) {
                        missingProperty = UnexpectedNullErrors.add(
                            "giftInfo", "gift_info", reader, missingProperty
                        )
                        giftInfoWasNull = true
                    } else {
                        giftInfo = value
                    }
                }
            }
        }
        // Whether a key was absent can only be judged after every key has been seen, so these
        // checks follow endObject.
        reader.endObject()

        // report non-null properties that were absent
        if (!senderInfoWasNull && senderInfo == null) {
            missingProperty =
                MissingPropertyErrors.add("senderInfo", "user_profile", reader, missingProperty)
        }
        if (!receiverInfoWasNull && receiverInfo == null) {
            missingProperty =
                MissingPropertyErrors.add("receiverInfo", "receiver_profile", reader, missingProperty)
        }
        if (!giftInfoWasNull && giftInfo == null) {
            missingProperty =
                MissingPropertyErrors.add("giftInfo", "gift_info", reader, missingProperty)
        }

        if (missingProperty.isNotEmpty()) {
            throw JsonDataException(missingProperty.joinToString("\n"))
        }
        // The !! operators hold because any field still null has either its flag or a missing
        // entry in the set, and a non-empty set throws first.
        return BroadcastGiftData(senderInfo!!, receiverInfo!!, giftInfo!!)
    }

    override fun toJson(writer: JsonWriter, value: BroadcastGiftData?) {
        // Null is refused here instead of being written as JSON null; nullSafe() wrapping is
        // required for that.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_profile")
        senderInfoAdapter.toJson(writer, value.senderInfo)
        writer.name("receiver_profile")
        receiverInfoAdapter.toJson(writer, value.receiverInfo)
        writer.name("gift_info")
        giftInfoAdapter.toJson(writer, value.giftInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BroadcastGiftData)"
}
