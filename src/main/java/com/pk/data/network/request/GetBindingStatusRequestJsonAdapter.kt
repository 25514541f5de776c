/*
 * Reads and writes GetBindingStatusRequest as a JSON object with the string keys "username" and
 * "password" through Moshi. fromJson walks the object once, matches each key against a fixed
 * option table, stores each non-null string and records explicit nulls. After the object closes,
 * it checks for keys that never appeared. Problems are collected instead of thrown at once, so a
 * single JsonDataException lists every one of them. toJson writes both keys in a fixed order with
 * the same shared String adapter.
 */
package com.pk.data.network.request


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors




class GetBindingStatusRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetBindingStatusRequest>() {
  /**
   * selectName returns the index in this list: 0 for username, 1 for password, -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username",
      "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "username")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetBindingStatusRequest").append(')') }

  override fun fromJson(reader: JsonReader): GetBindingStatusRequest {
    // For {"username": null} this ends up holding a null error for username and a missing error
    // for password, which are thrown as two lines.
    var errors: Set<String> = emptySet()
    reader.beginObject()
    var username: String? = null
    var password: String? = null
    var usernameWasNull = false
    var passwordWasNull = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("username", "username", reader, errors)
            usernameWasNull = true
          } else {
            username = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("password", "password", reader, errors)
            passwordWasNull = true
          } else {
            password = value
          }
        }
      }
    }
    reader.endObject()
    // A property is reported missing only if no explicit null was reported for it
    if (!usernameWasNull && username == null) {
      errors = MissingPropertyErrors.add("username", "username", reader, errors)
    }
    if (password == null && !passwordWasNull) {
      errors = MissingPropertyErrors.add("password", "password", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // No errors means both values were read as non-null strings, so the !! here cannot fail.
    return GetBindingStatusRequest(
      username = username!!,
      password = password!!
    )
  }

  override fun toJson(writer: JsonWriter, value: GetBindingStatusRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.endObject()
  }
}
