/*
 * Converts SendGiftInLiveRoomRequest to and from a JSON object keyed live_id, gift_id, amount and
 * broadcast_content. While scanning the object, fromJson collects values into locals. The first
 * three keys are required and only broadcast_content may be null. Every problem is gathered into
 * missingProperty before anything is decided: if the set ends up empty the request is built,
 * otherwise one JsonDataException carries all messages joined by newlines. toJson emits the four
 * keys in a fixed order, using the String, Long and Int adapters taken from Moshi at construction.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

public class SendGiftInLiveRoomRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendGiftInLiveRoomRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("live_id", "gift_id", "amount",
      "broadcast_content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "liveId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "sendGiftId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "sendGiftQuantity")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "broadcastGiftContent")

  public override fun toString(): String = "GeneratedJsonAdapter(" + "SendGiftInLiveRoomRequest" +
      ")"

  public override fun fromJson(reader: JsonReader): SendGiftInLiveRoomRequest {
    var liveId: String? = null
    var sendGiftId: Long? = null
    var sendGiftQuantity: Int? = null
    var broadcastGiftContent: String? = null
    var missingProperty: Set<String> = emptySet()
    // Set once a null was read, so the property is not reported as missing as well.
    var liveIdWasNull = false
    var sendGiftIdWasNull = false
    var sendGiftQuantityWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            missingProperty = UnexpectedNullErrors.add("liveId", "live_id", reader,
                missingProperty)
            liveIdWasNull = true
          } else {
            liveId = value
          }
        }
        // The null branch here and the missing-key check after the loop can both report gift_id.
        // The WasNull flag ensures only one of them adds a message.
        1 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            missingProperty = UnexpectedNullErrors.add("sendGiftId", "gift_id", reader,
                missingProperty)
            sendGiftIdWasNull = true
          } else {
            sendGiftId = value
          }
        }
        2 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            missingProperty = UnexpectedNullErrors.add("sendGiftQuantity", "amount", reader,
                missingProperty)
            sendGiftQuantityWasNull = true
          } else {
            sendGiftQuantity = value
          }
        }
        3 -> broadcastGiftContent = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"live_id":null,"amount":2} leaves liveIdWasNull true, so no missing message is
    // added for live_id, while gift_id does get one. The set then holds two messages and nothing
    // is built.
    if (liveId == null && !liveIdWasNull) {
      missingProperty = MissingPropertyErrors.add("liveId", "live_id", reader, missingProperty)
    }
    if (sendGiftId == null && !sendGiftIdWasNull) {
      missingProperty = MissingPropertyErrors.add("sendGiftId", "gift_id", reader, missingProperty)
    }
    if (sendGiftQuantity == null && !sendGiftQuantityWasNull) {
      missingProperty = MissingPropertyErrors.add("sendGiftQuantity", "amount", reader, missingProperty)
    }
    // A repeated key is read again and overwrites the earlier local. A null read earlier stays in
    // missingProperty, though, so {"amount":null,"amount":1} still throws.
    return if (missingProperty.isEmpty()) {
      SendGiftInLiveRoomRequest(
          liveId = liveId!!,
          sendGiftId = sendGiftId!!,
          sendGiftQuantity = sendGiftQuantity!!,
          broadcastGiftContent = broadcastGiftContent
      )
    } else {
      throw JsonDataException(missingProperty.joinToString(separator = "\n"))
    }
  }

  /**
   * A null request is refused here; callers that need a nullable type must wrap the adapter with
   * nullSafe(). The broadcast_content name is written even when its value is null, and whether
   * that null reaches the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: SendGiftInLiveRoomRequest?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("live_id")
    stringAdapter.toJson(writer, value_.liveId)
    writer.name("gift_id")
    longAdapter.toJson(writer, value_.sendGiftId)
    writer.name("amount")
    intAdapter.toJson(writer, value_.sendGiftQuantity)
    writer.name("broadcast_content")
    nullableStringAdapter.toJson(writer, value_.broadcastGiftContent)
    writer.endObject()
  }
}
