/*
 * Converts the response wrapper. fromJson reads only the items key, hands its array to a list
 * adapter and skips everything else, and toJson writes items back as the only key.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class NetworkMyListedGiftResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkMyListedGiftResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * The parameterized List type makes Moshi supply a collection adapter that reads each element
   * with the adapter for NetworkMyListedGift.
   */
  private val nullableListOfNullableEAdapter: JsonAdapter<List<NetworkMyListedGift>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkMyListedGift::class.java),
      emptySet(), "gifts")

  override fun toString(): String = "GeneratedJsonAdapter(NetworkMyListedGiftResponse)"

  public override fun fromJson(reader: JsonReader): NetworkMyListedGiftResponse {
    var _reader: JsonReader = reader
    _reader.beginObject()
    var gifts: List<NetworkMyListedGift>? = null
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        -1 -> {
          _reader.skipName()
          _reader.skipValue()
        }
        0 -> {
          gifts = nullableListOfNullableEAdapter.fromJson(_reader)
        }
      }
    }
    // If items never appeared, gifts stays null and the response holds null rather than an empty
    // list.
    _reader.endObject()
    return NetworkMyListedGiftResponse(gifts)
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkMyListedGiftResponse?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
    }
    writer.name("items")
    nullableListOfNullableEAdapter.toJson(writer, value_.gifts)
    writer.endObject()
  }
}
