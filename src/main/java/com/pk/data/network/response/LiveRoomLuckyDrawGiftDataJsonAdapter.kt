/*
 * Reads and writes LiveRoomLuckyDrawGiftData as a JSON object with the keys id, name, type, price
 * and img_url, using delegate adapters fetched from Moshi when this adapter is built. fromJson
 * reads the object once and skips unknown keys. Null or missing required values go into one set,
 * thrown as a single JsonDataException after the object closes. A bit mask records whether "type"
 * appeared, and that picks the constructor call.
 */
package com.pk.data.network.response

import com.pk.data.serialize.GiftCategory
import com.pk.data.serialize.GiftType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LiveRoomLuckyDrawGiftDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<LiveRoomLuckyDrawGiftData>() {
  /**
   * selectName returns a key's index in this list, so fromJson's branches 0 to 4 rely on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "price",
      "img_url")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "giftId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "giftName")

  /**
   * The GiftType qualifier makes Moshi pick an adapter registered for GiftCategory under that
   * annotation.
   */
  private val giftCategoryAtGiftTypeAdapter: JsonAdapter<GiftCategory> =
      moshi.adapter(GiftCategory::class.java, setOf(GiftType()), "giftType")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "giftPrice")

  public override fun toString(): String =
      buildString(57) {
          append("GeneratedJsonAdapter(")
          append("LiveRoomLuckyDrawGiftData")
          append(')')
      }

  public override fun fromJson(reader: JsonReader): LiveRoomLuckyDrawGiftData? {
    // Problems are collected so that all of them are reported together
    var errors: Set<Throwable> = emptySet()
    var giftId: Long? = null
    // A WasNull flag marks a key present with JSON null, so the after-loop check does not add a
    // second, missing-property error for it.
    var giftIdWasNull = false
    var giftName: String? = null
    var giftNameWasNull = false
    var giftType: GiftCategory? = null
    var giftPriceOrNull: Int? = null
    var imageUrl: String? = null
    var imageUrlWasNull = false
    // mask0 starts with every bit set, and reading "type" clears bit 2 (value 4), so after the
    // loop -1 means the key never appeared and 0xfffffffb means it did.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val result = longAdapter.fromJson(reader)
          if (result == null) {
            errors += Util.unexpectedNull("giftId", "id", reader)
            giftIdWasNull = true
          } else {
            giftId = result
          }
        }
        1 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors += Util.unexpectedNull("giftName", "name", reader)
            giftNameWasNull = true
          } else {
            giftName = result
          }
        }
        2 -> {
          val result = giftCategoryAtGiftTypeAdapter.fromJson(reader)
          if (result == null) {
            errors += Util.unexpectedNull("giftType", "type", reader)
          } else {
            giftType = result
          }
          // The bit is cleared even for a null value, but that case already added an error, so a
          // null giftType never reaches the constructor.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // Absent and null both leave giftPrice null, and no error is recorded.
          giftPriceOrNull = nullableIntAdapter.fromJson(reader)
        }
        4 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors += Util.unexpectedNull("imageUrl", "img_url", reader)
            imageUrlWasNull = true
          } else {
            imageUrl = result
          }
        }
      }
    }
    reader.endObject()
    if (!giftIdWasNull && giftId == null) {
      errors += Util.missingProperty("giftId", "id", reader)
    }
    if (!giftNameWasNull && giftName == null) {
      errors += Util.missingProperty("giftName", "name", reader)
    }
    if (!imageUrlWasNull && imageUrl == null) {
      errors += Util.missingProperty("imageUrl", "img_url", reader)
    }
    if (errors.isNotEmpty()) {
      // Example: {"id":7,"name":null} yields an unexpected-null error for giftName and a
      // missing-property error for imageUrl, one per line.
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The casts hold because an empty error set means each required local was set;
    // {"id":7,"name":"Rose","img_url":"u"} leaves mask0 at -1 and takes the second call.
    return if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are assigned in the constructor call
      LiveRoomLuckyDrawGiftData(
          giftId = giftId as Long,
          giftName = giftName as String,
          giftType = giftType as GiftCategory,
          giftPrice = giftPriceOrNull,
          imageUrl = imageUrl as String
      )
    } else {
      // giftType was absent, so the constructor's default is used
      LiveRoomLuckyDrawGiftData(
          giftId = giftId as Long,
          giftName = giftName as String,
          giftPrice = giftPriceOrNull,
          imageUrl = imageUrl as String
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: LiveRoomLuckyDrawGiftData?) {
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.giftId)
    writer.name("name")
    stringAdapter.toJson(writer, value.giftName)
    writer.name("type")
    giftCategoryAtGiftTypeAdapter.toJson(writer, value.giftType)
    // A null giftPrice is passed on, and the writer's serializeNulls setting decides whether
    // "price" appears.
    writer.name("price")
    nullableIntAdapter.toJson(writer, value.giftPrice)
    writer.name("img_url")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }
}
