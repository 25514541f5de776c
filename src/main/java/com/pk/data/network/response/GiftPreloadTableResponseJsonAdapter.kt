/*
 * Converts GiftPreloadTableResponse to and from a JSON object. Its "update_time" goes through a
 * LocalDateTime adapter qualified with DateTimeType, and its "detail" goes through a
 * List<GiftData> adapter. fromJson reads every name and treats both keys as required. It gathers
 * explicit nulls and missing keys into one error set, which is thrown as a single
 * JsonDataException after the object is closed. toJson writes both keys in the same order.
 */
package com.pk.data.network.response





import com.squareup.moshi.JsonDataException
import java.time.LocalDateTime

import com.pk.data.serialize.DateTimeType

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class GiftPreloadTableResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GiftPreloadTableResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("update_time", "detail")

  /**
   * The DateTimeType qualifier makes Moshi use the adapter registered for that annotation rather
   * than a plain LocalDateTime adapter.
   */
  private val localDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java,
      setOf(DateTimeType()), "updateTime")

  /**
   * Reads and writes "detail" as a List of GiftData, with element handling taken from whatever
   * adapter the Moshi instance has for GiftData.
   */
  private val listOfNullableEAdapter: JsonAdapter<List<GiftData>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, GiftData::class.java),
    emptySet(), "giftList")

  override fun fromJson(reader: JsonReader): GiftPreloadTableResponse {
        // Errors are collected and reported together once the object is read.
        var errors: Set<String> = emptySet()
        var updateTime: LocalDateTime? = null
        var giftList: List<GiftData>? = null
        // Set when the name was present but its value was null.
        var updateTimeSetToNull = false
        var giftListSetToNull = false
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  val value = localDateTimeAtDateTimeTypeAdapter.fromJson(reader)
                  if (value == null) {
                      errors = UnexpectedNullErrors.add("updateTime", "update_time", reader, errors)
                      updateTimeSetToNull = true
                  } else {
                      updateTime = value
                  }
              }

              1 -> {
                  val value = listOfNullableEAdapter.fromJson(reader)
                  if (value == null) {
                      errors = UnexpectedNullErrors.add("giftList", "detail", reader, errors)
                      giftListSetToNull = true
                  } else {
                      giftList = value
                  }
              }

              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Example: {"detail": []} leaves updateTime null with its flag false, so a missing-property
      // error for update_time is added. {"update_time": null, "detail": []} adds only the null
      // error from the loop.
      if (!updateTimeSetToNull && updateTime == null) {
          errors = MissingPropertyErrors.add("updateTime", "update_time", reader, errors)
      }
      if (giftList == null && !giftListSetToNull) {
          errors = MissingPropertyErrors.add("giftList", "detail", reader, errors)
      }
      // Once no errors are recorded, both locals are non-null, which the casts in the constructor
      // call depend on.
      if (errors.size != 0) {
          throw JsonDataException(errors.joinToString("\n"))
      }
      return GiftPreloadTableResponse(
          updateTime as LocalDateTime,
          giftList as List<GiftData>
      )
  }

  override fun toJson(writer: JsonWriter, value: GiftPreloadTableResponse?) {
      // A null object is rejected, and wrapping the adapter with nullSafe() is needed to write
      // null.
      if (value == null) {
          throw NullPointerException(
              "value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("update_time")
      localDateTimeAtDateTimeTypeAdapter.toJson(writer, value.updateTime)
      writer.name("detail")
      listOfNullableEAdapter.toJson(writer, value.giftList)
      writer.endObject()
  }

  override fun toString(): String {
      return "GeneratedJsonAdapter(GiftPreloadTableResponse)"
  }
}
