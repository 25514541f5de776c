/*
 * Maps SendGiftRequest to and from a JSON object whose keys follow the @Json names on the class.
 * fromJson loops over the object's entries, routing each key by its index in options to a typed
 * adapter and a local variable. Required values that are null or absent become messages in
 * missingProperty; only broadcast_content may be null. After the loop, either the request is built
 * from the locals or one JsonDataException lists every message. toJson writes the four keys back
 * in the order of options, so output order is fixed whatever order the input had.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

public class SendGiftRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendGiftRequest>() {
  /**
   * The indices 0 to 3 here drive the when branches in fromJson. Adding or reordering a key means
   * updating those branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("to_user_id", "gift_id", "count",
      "broadcast_content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sendToUserId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "sendGiftId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "sendGiftQuantity")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "broadcastGiftContent")

  public override fun toString(): String = "GeneratedJsonAdapter(" + "SendGiftRequest" + ")"

  public override fun fromJson(reader: JsonReader): SendGiftRequest {
    var sendToUserId: String? = null
    var sendGiftId: Long? = null
    var sendGiftQuantity: Int? = null
    var broadcastGiftContent: String? = null
    var missingProperty: Set<String> = emptySet()
    // Set once a null was read, so the property is not reported as missing as well.
    var sendToUserIdWasNull = false
    var sendGiftIdWasNull = false
    var sendGiftQuantityWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            missingProperty = UnexpectedNullErrors.add("sendToUserId", "to_user_id", reader,
                missingProperty)
            sendToUserIdWasNull = true
          } else {
            sendToUserId = value
          }
        }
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
            missingProperty = UnexpectedNullErrors.add("sendGiftQuantity", "count", reader,
                missingProperty)
            sendGiftQuantityWasNull = true
          } else {
            sendGiftQuantity = value
          }
        }
        // broadcast_content is the one key whose null is stored as is. An explicit null leaves the
        // same result as omitting the key.
        3 -> broadcastGiftContent = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after the whole object is consumed, so a key that appears late in the input
    // still counts. Example: {} adds three messages, for to_user_id, gift_id and count, and the
    // exception text holds them on separate lines.
    if (sendToUserId == null && !sendToUserIdWasNull) {
      missingProperty = MissingPropertyErrors.add("sendToUserId", "to_user_id", reader, missingProperty)
    }
    if (sendGiftId == null && !sendGiftIdWasNull) {
      missingProperty = MissingPropertyErrors.add("sendGiftId", "gift_id", reader, missingProperty)
    }
    if (sendGiftQuantity == null && !sendGiftQuantityWasNull) {
      missingProperty = MissingPropertyErrors.add("sendGiftQuantity", "count", reader, missingProperty)
    }
    // An empty set proves each required local was assigned a non-null value, which is what the !!
    // conversions below rely on.
    return if (missingProperty.isEmpty()) {
      SendGiftRequest(
          sendToUserId = sendToUserId!!,
          sendGiftId = sendGiftId!!,
          sendGiftQuantity = sendGiftQuantity!!,
          broadcastGiftContent = broadcastGiftContent
      )
    } else {
      throw JsonDataException(missingProperty.joinToString(separator = "\n"))
    }
  }

  /**
   * The four names are written even when broadcastGiftContent is null. A null request throws
   * instead of writing anything, so nullable uses need nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: SendGiftRequest?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("to_user_id")
    stringAdapter.toJson(writer, value_.sendToUserId)
    writer.name("gift_id")
    longAdapter.toJson(writer, value_.sendGiftId)
    writer.name("count")
    intAdapter.toJson(writer, value_.sendGiftQuantity)
    writer.name("broadcast_content")
    nullableStringAdapter.toJson(writer, value_.broadcastGiftContent)
    writer.endObject()
  }
}
