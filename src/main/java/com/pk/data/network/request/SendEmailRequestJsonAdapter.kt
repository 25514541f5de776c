/*
 * Converts SendEmailRequest to and from a JSON object with the keys email, ticket and randstr,
 * using Moshi's JsonReader and JsonWriter. fromJson reads the keys in any order into local
 * variables. A null or absent email adds a message to a set, and the object is built only when
 * that set is empty; otherwise all messages are thrown together in one JsonDataException. toJson
 * writes the three keys in a fixed order. Both string adapters are fetched once from the Moshi
 * instance given to the constructor.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

public class SendEmailRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendEmailRequest>() {
  /**
   * The positions here are the indices selectName returns in fromJson: 0 is email, 1 is ticket and
   * 2 is randstr.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "ticket", "randstr")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ticket")

  public override fun toString(): String = "GeneratedJsonAdapter(" + "SendEmailRequest" + ")"

  public override fun fromJson(reader: JsonReader): SendEmailRequest {
    var email: String? = null
    var ticket: String? = null
    var randomString: String? = null
    var missingProperty: Set<String> = emptySet()
    // Set once a null was read, so the property is not reported as missing as well.
    var emailWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            missingProperty = UnexpectedNullErrors.add("email", "email", reader, missingProperty)
            emailWasNull = true
          } else {
            email = value
          }
        }
        // Optional keys keep whatever the adapter returns, null included. If a key is repeated,
        // the later value overwrites the earlier one.
        1 -> ticket = nullableStringAdapter.fromJson(reader)
        2 -> randomString = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null email was already reported by the branch above, so this adds the missing-key message
    // only when the key never appeared. Example: {"ticket":"t"} reaches this point with email null
    // and emailWasNull false.
    if (email == null && !emailWasNull) {
      missingProperty = MissingPropertyErrors.add("email", "email", reader, missingProperty)
    }
    return if (missingProperty.isEmpty()) {
      SendEmailRequest(
          email = email!!,
          ticket = ticket,
          randomString = randomString
      )
    } else {
      throw JsonDataException(missingProperty.joinToString(separator = "\n"))
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SendEmailRequest?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("ticket")
    nullableStringAdapter.toJson(writer, value_.ticket)
    writer.name("randstr")
    nullableStringAdapter.toJson(writer, value_.randomString)
    writer.endObject()
  }
}
