/*
 * Maps AgreeOverseasTermsRequest to and from a JSON object whose single required key is
 * is_agree_kyc. Both directions go through the Boolean adapter registered for the BooleanType
 * qualifier, so that adapter decides the flag's JSON form. fromJson collects errors for a null key
 * and for an absent key, then throws them as one JsonDataException before building the object.
 */
package com.pk.data.network.request

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class AgreeOverseasTermsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AgreeOverseasTermsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_agree_kyc")

  /**
   * Moshi resolves this adapter when this one is constructed and throws if no Boolean adapter is
   * registered for BooleanType; the property name is passed for its error text.
   */
  private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, setOf(BooleanType()), "overseasTermsAgreed")

  override fun toString(): String = "GeneratedJsonAdapter(AgreeOverseasTermsRequest)"

  /**
   * A missing or null is_agree_kyc always ends in JsonDataException, never in a default
   * value.
   */
  override fun fromJson(reader: JsonReader): AgreeOverseasTermsRequest {
    var overseasTermsAgreed: Boolean? = null
    var overseasTermsAgreedMissing = false
    // Collects every error so they are all reported together
    var missingPropRequired: Set<String> = kotlin.collections.emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = booleanAtBooleanTypeAdapter.fromJson(reader)
          when (value) {
            null -> {
              // Both the Kotlin name and the JSON name are passed. The flag keeps the later
              // absence check from adding a duplicate entry for the same field.
              missingPropRequired = UnexpectedNullErrors.add(
                  "overseasTermsAgreed", "is_agree_kyc", reader, missingPropRequired)
              overseasTermsAgreedMissing = true
            }
            else -> overseasTermsAgreed = value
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

    // An input of {} lands here, with no value read and no null flag set, so one missing-property
    // entry is added.
    if (overseasTermsAgreed == null && !overseasTermsAgreedMissing) {
      buildMissingProperty("overseasTermsAgreed", "is_agree_kyc")
    }

    if (missingPropRequired.isNotEmpty()) {
       throw JsonDataException(missingPropRequired.joinToString("\n"))
    }

    val result = AgreeOverseasTermsRequest(
        overseasTermsAgreed = overseasTermsAgreed!!
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: AgreeOverseasTermsRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_agree_kyc")
    // The same qualified adapter both reads and writes the flag, so a round trip keeps the same
    // encoding.
    booleanAtBooleanTypeAdapter.toJson(writer, value.overseasTermsAgreed)
    writer.endObject()
  }
}
