/*
 * Reads and writes AccountLoginRequest as a JSON object with three required string fields.
 * fromJson walks the object once and matches each key by its position in options. It then checks
 * for absent keys and throws a single JsonDataException that lists every problem, so the
 * constructor only ever receives the collected values. toJson writes the three fields in a fixed
 * order through the same string adapter.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class AccountLoginRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountLoginRequest>() {
  /**
   * Positions 0, 1 and 2 here are the branch numbers in fromJson's when, so reordering or
   * inserting a name means changing those branches too.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("username", "password", "verifyCode")

  /**
   * One String adapter serves all three fields; the "username" argument only labels Moshi's lookup
   * errors.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "username")

  override fun toString(): String = "GeneratedJsonAdapter(AccountLoginRequest)"

  override fun fromJson(reader: JsonReader): AccountLoginRequest {
    var username: String? = null
    var password: String? = null
    var verifyCode: String? = null
    // These flags mark a key that was present but null, so the later absence check does not add a
    // second error for the same field.
    var usernameMissing = false
    var passwordMissing = false
    var verifyCodeMissing = false
    // Collects every error so they are all reported together
    var missingPropRequired: Set<String> = kotlin.collections.emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched name's position in options, or -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key is read again and overwrites the earlier value, but an error left by an
          // earlier null stays in the set; {"username":null,"username":"a",...} therefore still
          // throws.
          val value = stringAdapter.fromJson(reader)
          when (value) {
            null -> {
              missingPropRequired =
                  UnexpectedNullErrors.add("username", "username", reader, missingPropRequired)
              usernameMissing = true
            }
            else -> username = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          when (value) {
            null -> {
              missingPropRequired =
                  UnexpectedNullErrors.add("password", "password", reader, missingPropRequired)
              passwordMissing = true
            }
            else -> password = value
          }
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          when (value) {
            null -> {
              missingPropRequired =
                  UnexpectedNullErrors.add("verifyCode", "verifyCode", reader, missingPropRequired)
              verifyCodeMissing = true
            }
            else -> verifyCode = value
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

    fun buildMissingProperty(propName: String, jsonName: String) {
       missingPropRequired = MissingPropertyErrors.add(propName, jsonName, reader, missingPropRequired)
    }

    if (username == null && !usernameMissing) {
      buildMissingProperty("username", "username")
    }

    if (password == null && !passwordMissing) {
      buildMissingProperty("password", "password")
    }

    if (verifyCode == null && !verifyCodeMissing) {
      buildMissingProperty("verifyCode", "verifyCode")
    }

    // Any recorded entry aborts the parse; with username absent and password null, the message has
    // two lines, one for each field.
    if (missingPropRequired.isNotEmpty()) {
       throw JsonDataException(missingPropRequired.joinToString("\n"))
    }

    // The !! assertions rely on every null field having added an entry above, so the throw is
    // reached before any of them runs.
    val result = AccountLoginRequest(
        username = username!!,
        password = password!!,
        verifyCode = verifyCode!!
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: AccountLoginRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("verifyCode")
    stringAdapter.toJson(writer, value.verifyCode)
    writer.endObject()
  }
}
