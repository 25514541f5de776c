/*
 * Maps VerifyEmailRequest to a JSON object with the keys email and verify_code, where verify_code
 * feeds the authCode property. Both strings share one String adapter obtained from Moshi. Reading
 * keeps the value or a null flag for each key and adds missing-property errors only for keys that
 * never appeared. It throws all problems together before constructing the request, and writing
 * always emits both keys.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors






class VerifyEmailRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerifyEmailRequest>() {
  /**
   * Index 0 of these options is email and index 1 is verify_code, matching the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "verify_code")
  /**
   * This single adapter is used for email and authCode alike; "email" is only the field name Moshi
   * reports if the lookup fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("VerifyEmailRequest").append(')') }

  override fun fromJson(reader: JsonReader): VerifyEmailRequest {
    var errors: Set<String> = emptySet()
    var email: String? = null
    var authCode: String? = null
    var emailNull = false
    var authCodeNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
         -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val email_ = stringAdapter.fromJson(reader)
          if (email_ == null) {
            errors = UnexpectedNullErrors.add(
                "email", "email", reader, errors)
            emailNull = true
          } else {
            email = email_
          }
        }
        1 -> {
          val authCode_ = stringAdapter.fromJson(reader)
          if (authCode_ == null) {
            errors = UnexpectedNullErrors.add(
                "authCode", "verify_code", reader, errors)
            authCodeNull = true
          } else {
            authCode = authCode_
          }
        }
      }
    }
    reader.endObject()
    if (!emailNull && email == null) {
      errors = MissingPropertyErrors.add("email", "email", reader, errors)
    }
    if (!authCodeNull && authCode == null) {
      errors = MissingPropertyErrors.add("authCode", "verify_code", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return VerifyEmailRequest(email = email!!, authCode = authCode!!)
  }

  override fun toJson(writer: JsonWriter, value_: VerifyEmailRequest?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("verify_code")
    stringAdapter.toJson(writer, value_.authCode)
    writer.endObject()
  }
}
