/*
 * Reads and writes VerifyAccountRequest as a JSON object holding one username string, and ignores
 * any other keys when reading. Decoding records either the value or a null flag. After the object
 * closes, it adds a missing-property error if the key never appeared, then throws all collected
 * errors as one JsonDataException.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors






class VerifyAccountRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerifyAccountRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("username")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("VerifyAccountRequest").append(')') }

  override fun fromJson(reader: JsonReader): VerifyAccountRequest {
    var errors: Set<String> = emptySet()
    var username: String? = null
    var usernameNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
         -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val username_ = stringAdapter.fromJson(reader)
          // A username sent as JSON null is recorded through UnexpectedNullErrors and flagged, so
          // the missing-property check below does not report it a second time.
          if (username_ == null) {
            errors = UnexpectedNullErrors.add(
                "username", "username", reader, errors)
            usernameNull = true
          } else {
            username = username_
          }
        }
      }
    }
    reader.endObject()
    if (!usernameNull && username == null) {
      errors = MissingPropertyErrors.add("username", "username", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // This line is only reached with an empty error set, which means username was assigned, so the
    // non-null assertion holds.
    return VerifyAccountRequest(
        username = username!!)
  }

  override fun toJson(writer: JsonWriter, value_: VerifyAccountRequest?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }
}
