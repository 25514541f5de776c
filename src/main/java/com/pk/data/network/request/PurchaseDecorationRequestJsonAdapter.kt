/*
 * Converts PurchaseDecorationRequest to and from a JSON object with decorate_id and package_id
 * keys. fromJson reads the keys in any order and sends both through one string adapter. It keeps a
 * WasNull flag beside each value so that, after endObject, it can tell a present null from an
 * absent key. Every problem lands in one error set, which is thrown as a single JsonDataException,
 * so the constructor only runs with both ids set.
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


public class PurchaseDecorationRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PurchaseDecorationRequest>() {
  private val options: Options = Options.of("decorate_id", "package_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "decorationId")

  public override fun fromJson(reader: JsonReader): PurchaseDecorationRequest {
    // Problems are collected and reported together after the whole object is read.
    var errors: Set<String> = emptySet()
    var decorationId: String? = null
    var packageId: String? = null
    // Set when the key held null, so the missing-key check below skips a field that was already
    // reported.
    var decorationIdWasNull = false
    var packageIdWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("decorationId", "decorate_id", reader, errors)
            decorationIdWasNull = true
          } else {
            decorationId = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("packageId", "package_id", reader, errors)
            packageIdWasNull = true
          } else {
            packageId = value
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
    // For example, {"decorate_id": null} adds an unexpected-null error for decorationId and skips
    // this check, then adds a missing error for packageId; both are thrown together, one per line.
    if (!decorationIdWasNull && decorationId == null) {
      errors = MissingPropertyErrors.add("decorationId", "decorate_id", reader, errors)
    }
    if (packageId == null && !packageIdWasNull) {
      errors = MissingPropertyErrors.add("packageId", "package_id", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Both are non-null here, since any null value or absent key left an error and threw above.
    return PurchaseDecorationRequest(
        decorationId = decorationId!!,
        packageId = packageId!!
    )
  }

  public override fun toJson(writer: JsonWriter, value: PurchaseDecorationRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("decorate_id")
    stringAdapter.toJson(writer, value.decorationId)
    writer.name("package_id")
    stringAdapter.toJson(writer, value.packageId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PurchaseDecorationRequest").append(')') }
}
