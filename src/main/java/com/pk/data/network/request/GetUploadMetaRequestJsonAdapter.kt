/*
 * Converts GetUploadMetaRequest to and from a JSON object whose only used key is "content_type".
 * fromJson skips every other key and keeps the last non-null string it sees. After the object
 * closes, it adds a missing-property error only when the key never appeared, so an explicit null
 * is reported once, not twice. Any collected error ends in a JsonDataException instead of a
 * returned object.
 */
package com.pk.data.network.request


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors




class GetUploadMetaRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetUploadMetaRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentType")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetUploadMetaRequest").append(')') }

  override fun fromJson(reader: JsonReader): GetUploadMetaRequest {
    var errors: Set<String> = emptySet()
    reader.beginObject()
    var contentType: String? = null
    var contentTypeWasNull = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = stringAdapter.fromJson(reader)
          // If the key repeats after a null, the null error stays in the set, so {"content_type":
          // null, "content_type": "x"} still fails.
          if (value == null) {
            errors = UnexpectedNullErrors.add("contentType", "content_type", reader, errors)
            contentTypeWasNull = true
          } else {
            contentType = value
          }
        }
      }
    }
    reader.endObject()
    // A property is reported missing only if no explicit null was reported for it
    if (contentType == null && !contentTypeWasNull) {
      errors = MissingPropertyErrors.add("contentType", "content_type", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // An empty error set implies contentType was assigned, so !! does not throw.
    return GetUploadMetaRequest(
      contentType = contentType!!,
    )
  }

  override fun toJson(writer: JsonWriter, value: GetUploadMetaRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content_type")
    stringAdapter.toJson(writer, value.contentType)
    writer.endObject()
  }
}
