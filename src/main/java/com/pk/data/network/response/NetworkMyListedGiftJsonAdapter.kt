/*
 * Maps the gift JSON object to NetworkMyListedGift and back with Moshi. fromJson reads each known
 * key through a nullable adapter, skips unknown keys and never checks for missing ones, so absent
 * keys just stay null. toJson writes all six keys in a fixed order.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

public class NetworkMyListedGiftJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkMyListedGift>() {
  /**
   * Option indices 0 to 5 match the when branches in fromJson, in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchandise_id", "item_name",
      "item_img", "count", "price", "expire_time")

  /**
   * Shared by id, count and price; the boxed Integer type lets it yield null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The DateTimeType qualifier makes Moshi pick the LocalDateTime adapter registered with that
   * annotation; the lookup throws while this adapter is built if none is registered.
   */
  private val nullableLocalDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, setOf(DateTimeType()), "expiredTime")

  override fun toString(): String = "GeneratedJsonAdapter(NetworkMyListedGift)"

  public override fun fromJson(reader: JsonReader): NetworkMyListedGift {
    var _reader: JsonReader = reader
    _reader.beginObject()
    var id: Int? = null
    var name: String? = null
    var image: String? = null
    var count: Int? = null
    var price: Int? = null
    var expiredTime: LocalDateTime? = null
    while (_reader.hasNext()) {
      // If a key appears twice, the later value wins.
      when (_reader.selectName(options)) {
        -1 -> {
          _reader.skipName()
          _reader.skipValue()
        }
        0 -> {
          id = nullableIntAdapter.fromJson(_reader)
        }

        1 -> {
          name = nullableStringAdapter.fromJson(_reader)
        }

        2 -> {
          image = nullableStringAdapter.fromJson(_reader)
        }

        3 -> {
          count = nullableIntAdapter.fromJson(_reader)
        }

        4 -> {
          price = nullableIntAdapter.fromJson(_reader)
        }

        5 -> {
          expiredTime = nullableLocalDateTimeAtDateTimeTypeAdapter.fromJson(_reader)
        }
      }
    }
    _reader.endObject()
    return NetworkMyListedGift(id, name, image, count, price, expiredTime)
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkMyListedGift?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
    }
    // Null properties are passed to the adapters as null; whether they appear as JSON null or are
    // dropped depends on the writer's serializeNulls setting.
    writer.name("merchandise_id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("item_name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("item_img")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("price")
    nullableIntAdapter.toJson(writer, value_.price)
    writer.name("expire_time")
    nullableLocalDateTimeAtDateTimeTypeAdapter.toJson(writer, value_.expiredTime)
    writer.endObject()
  }
}
