/*
 * Converts between JSON objects and NetworkAccountLimit with Moshi, using a single key, gift_use.
 * The constructor looks up the qualified Boolean adapter once. fromJson then passes the value it
 * reads into the one constructor argument, and toJson writes the key back through that same
 * adapter.
 */
package com.pk.data.network.response

import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkAccountLimitJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkAccountLimit>() {
  /**
   * Precomputed key list: selectName returns 0 for gift_use and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gift_use")

  private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(OptionalBooleanType()),
      "isGiftTransactionValid")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NetworkAccountLimit").append(')') }

  override fun fromJson(reader: JsonReader): NetworkAccountLimit {
    var isGiftTransactionValid: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isGiftTransactionValid = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing gift_use key leaves the value null, and if the key appears twice the last value
    // wins.
    return NetworkAccountLimit(
        isGiftTransactionValid = isGiftTransactionValid
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkAccountLimit?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("gift_use")
    nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.isGiftTransactionValid)
    writer.endObject()
  }
}
