/*
 * Converts BigRedEnvelopeData to and from JSON with Moshi's streaming API. fromJson reads each of
 * the three required keys with a cached adapter, skips unknown keys, and after endObject adds an
 * entry for any key that never appeared. All collected problems are thrown together as one
 * JsonDataException. toJson writes owner_name, title and amt in that order.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

public class BigRedEnvelopeDataJsonAdapter(moshi: Moshi) : JsonAdapter<BigRedEnvelopeData>() {
  /**
   * Positions 0, 1 and 2 returned by selectName map to owner_name, title and amt, matching the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("owner_name", "title", "amt")

  /**
   * This String adapter is shared by owner_name and title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userName")

  /**
   * The adapter is requested for the primitive float type, and each result is null-checked before
   * it is stored in the nullable local.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "diamond")

  public override fun fromJson(reader: JsonReader): BigRedEnvelopeData {
    var userName: String? = null
    var groupName: String? = null
    var diamond: Float? = null
    var missingProperties: Set<String> = emptySet()
    // An explicit null is already reported, so it is not reported again as missing
    var userNameWasNull = false
    var groupNameWasNull = false
    var diamondWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            missingProperties = UnexpectedNullErrors.add("userName", "owner_name", reader, missingProperties)
            userNameWasNull = true
          } else {
            userName = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            missingProperties = UnexpectedNullErrors.add("groupName", "title", reader, missingProperties)
            groupNameWasNull = true
          } else {
            groupName = value
          }
        }
        // Example: "amt": 12.5 stores 12.5f in diamond. "amt": null records an unexpected null and
        // sets diamondWasNull, so the check after the loop skips it.
        2 -> {
          val value = floatAdapter.fromJson(reader)
          if (value == null) {
            missingProperties = UnexpectedNullErrors.add("diamond", "amt", reader, missingProperties)
            diamondWasNull = true
          } else {
            diamond = value
          }
        }
        -1 -> {
          // Unknown name, then skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These three checks run only after the whole object is read, so a key may appear anywhere in
    // the object. Each one skips fields already reported as null.
    if (userName == null && !userNameWasNull) {
      missingProperties = MissingPropertyErrors.add("userName", "owner_name", reader, missingProperties)
    }
    if (groupName == null && !groupNameWasNull) {
      missingProperties = MissingPropertyErrors.add("groupName", "title", reader, missingProperties)
    }
    if (diamond == null && !diamondWasNull) {
      missingProperties = MissingPropertyErrors.add("diamond", "amt", reader, missingProperties)
    }
    // If the set is empty, each of the three locals was assigned a non-null value, so the !!
    // assertions below hold.
    return if (missingProperties.isEmpty()) {
      BigRedEnvelopeData(
          userName = userName!!,
          groupName = groupName!!,
          diamond = diamond!!
      )
    } else {
      throw JsonDataException(missingProperties.joinToString("\n"))
    }
  }

  /**
   * A null value throws immediately instead of writing a JSON null; the message names nullSafe()
   * as the way to allow null.
   */
  public override fun toJson(writer: JsonWriter, value_: BigRedEnvelopeData?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("owner_name")
    stringAdapter.toJson(writer, value_.userName)
    writer.name("title")
    stringAdapter.toJson(writer, value_.groupName)
    writer.name("amt")
    floatAdapter.toJson(writer, value_.diamond)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BigRedEnvelopeData").append(')') }
}
