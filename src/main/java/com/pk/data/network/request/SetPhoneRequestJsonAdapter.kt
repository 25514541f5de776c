/*
 * Turns a JSON object with country, phone and verify_code strings into a SetPhoneRequest and
 * writes one back. fromJson matches each name against options and stores the value, or records a
 * null in errors. It then adds entries for missing properties and throws one JsonDataException
 * that holds every collected message before it builds the request. toJson needs a non-null value
 * and emits the three names in a fixed order. Both directions share the single stringAdapter.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class SetPhoneRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SetPhoneRequest>() {
  /**
   * The order fixes the indexes selectName returns: 0 is country, 1 is phone and 2 is verify_code.
   * The JSON name verify_code feeds the property code.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country", "phone",
      "verify_code")

  /**
   * One adapter serves all three properties; the "country" argument only labels a failed lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "country")

  override fun toString(): String = "GeneratedJsonAdapter(SetPhoneRequest)"

  override fun fromJson(reader: JsonReader): SetPhoneRequest {
    // Null and missing properties are collected first and reported together.
    var errors: Set<String> = emptySet()
    var country: String? = null
    var phone: String? = null
    var code: String? = null
    // These flags stop a property that was present as null from also being reported as missing
    // after the loop.
    var countryNullReported = false
    var phoneNullReported = false
    var codeNullReported = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name is read again, so a later value overwrites an earlier one. A null seen at
      // any point stays in errors, so {"phone": null, "phone": "1"} still throws.
      when (reader.selectName(options)) {
        0 -> {
          val tmp = stringAdapter.fromJson(reader)
          if (tmp == null) {
            errors = UnexpectedNullErrors.add("country", "country", reader, errors)
            countryNullReported = true
          } else {
            country = tmp
          }
        }
        1 -> {
          val tmp = stringAdapter.fromJson(reader)
          if (tmp == null) {
            errors = UnexpectedNullErrors.add("phone", "phone", reader, errors)
            phoneNullReported = true
          } else {
            phone = tmp
          }
        }
        2 -> {
          val tmp = stringAdapter.fromJson(reader)
          if (tmp == null) {
            errors = UnexpectedNullErrors.add("code", "verify_code", reader, errors)
            codeNullReported = true
          } else {
            code = tmp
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
    if (!countryNullReported && country == null) {
      errors = MissingPropertyErrors.add("country", "country", reader, errors)
    }
    if (!phoneNullReported && phone == null) {
      errors = MissingPropertyErrors.add("phone", "phone", reader, errors)
    }
    if (!codeNullReported && code == null) {
      errors = MissingPropertyErrors.add("code", "verify_code", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The casts rely on each still-null property having produced an entry in errors and the throw
    // above.
    return SetPhoneRequest(
        country = country as String,
        phone = phone as String,
        code = code as String
    )
  }

  override fun toJson(writer: JsonWriter, value: SetPhoneRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("verify_code")
    stringAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}
