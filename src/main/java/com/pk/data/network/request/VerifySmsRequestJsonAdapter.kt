/*
 * Converts VerifySmsRequest to and from JSON with the keys phone, region_code and verify_code.
 * phone and verify_code are required non-null strings handled by one String adapter. region_code
 * uses a nullable adapter and may be absent or null without error. fromJson gathers null and
 * missing errors for the required keys and throws them together; otherwise it chooses a
 * constructor call depending on whether region_code was seen. toJson writes the three keys in a
 * fixed order.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors






class VerifySmsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerifySmsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "region_code", "verify_code")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "country")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("VerifySmsRequest").append(')') }

  override fun fromJson(reader: JsonReader): VerifySmsRequest {
    var errors: Set<String> = emptySet()
    var country: String? = null
    // Stays -1 while "region_code" is absent, so the constructor default is used
    var mask = -1
    var phone: String? = null
    var authCode: String? = null
    var phoneNull = false
    var authCodeNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
         -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val phone_ = stringAdapter.fromJson(reader)
          if (phone_ == null) {
            errors = UnexpectedNullErrors.add(
                "phone", "phone", reader, errors)
            phoneNull = true
          } else {
            phone = phone_
          }
        }
        1 -> {
          // There is no null check here: country is nullable, so a JSON null is stored as is and
          // never becomes an error.
          country = nullableStringAdapter.fromJson(reader)
          // Any appearance of region_code, even as JSON null, switches mask to -3, so the read
          // value is passed to the constructor instead of the default.
          mask = -3
        }
        2 -> {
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
    if (!phoneNull && phone == null) {
      errors = MissingPropertyErrors.add("phone", "phone", reader, errors)
    }
    if (!authCodeNull && authCode == null) {
      errors = MissingPropertyErrors.add("authCode", "verify_code", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Example: {"phone":"1","verify_code":"2"} leaves mask at -1 and takes the second call, so
    // country comes from the constructor default. Adding "region_code":"x" sets mask to -3 and
    // passes x.
    return if (mask == -3) {
      VerifySmsRequest(phone = phone!!, country = country,
          authCode = authCode!!)
    } else {
      VerifySmsRequest(phone = phone!!, authCode = authCode!!)
    }
  }

  override fun toJson(writer: JsonWriter, value_: VerifySmsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("region_code")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("verify_code")
    stringAdapter.toJson(writer, value_.authCode)
    writer.endObject()
  }
}
