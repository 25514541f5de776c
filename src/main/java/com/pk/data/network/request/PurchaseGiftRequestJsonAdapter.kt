/*
 * Maps PurchaseGiftRequest to and from JSON, renaming id to merchandise_id and quantity to count.
 * One int adapter serves both fields. fromJson pairs each field with a WasNull flag and collects
 * null and missing-key messages into one set after finishing the object. It throws them as one
 * JsonDataException before building the result.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors


public class PurchaseGiftRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PurchaseGiftRequest>() {
  private val options: Options = Options.of("merchandise_id", "count")

  /**
   * Shared by both fields; it is requested under the name id but is used for quantity too.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  public override fun fromJson(reader: JsonReader): PurchaseGiftRequest {
    // Problems are collected and reported together after the whole object is read.
    var errors: Set<String> = emptySet()
    var id: Int? = null
    var quantity: Int? = null
    // Separates a key present with null from an absent key, so each field yields at most one
    // error.
    var idWasNull = false
    var quantityWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("id", "merchandise_id", reader, errors)
            idWasNull = true
          } else {
            id = value
          }
        }
        1 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("quantity", "count", reader, errors)
            quantityWasNull = true
          } else {
            quantity = value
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
    // Example: {"count": 2} leaves id null with idWasNull false, so one missing-property error
    // names id and merchandise_id, and the call throws instead of returning.
    if (!idWasNull && id == null) {
      errors = MissingPropertyErrors.add("id", "merchandise_id", reader, errors)
    }
    if (quantity == null && !quantityWasNull) {
      errors = MissingPropertyErrors.add("quantity", "count", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return PurchaseGiftRequest(
        id = id!!,
        quantity = quantity!!
    )
  }

  /**
   * Writes merchandise_id then count, always both, and rejects a null value with
   * NullPointerException rather than writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: PurchaseGiftRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchandise_id")
    intAdapter.toJson(writer, value.id)
    writer.name("count")
    intAdapter.toJson(writer, value.quantity)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PurchaseGiftRequest").append(')') }
}
