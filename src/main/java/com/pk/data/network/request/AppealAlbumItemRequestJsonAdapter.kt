/*
 * Converts AppealAlbumItemRequest to and from a JSON object holding one required string, photo_id.
 * fromJson matches keys by their position in options and skips all others. It records a null or
 * absent photo_id as an error and throws every recorded error as one JsonDataException. toJson
 * writes photo_id alone.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class AppealAlbumItemRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppealAlbumItemRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("photo_id")

  /**
   * Built with no qualifiers, so this is Moshi's plain String adapter; a JSON object or array
   * under photo_id makes it throw instead of adding an entry to the error set.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "photoId")

  override fun toString(): String = "GeneratedJsonAdapter(AppealAlbumItemRequest)"

  override fun fromJson(reader: JsonReader): AppealAlbumItemRequest {
    var photoId: String? = null
    var photoIdMissing = false
    // Collects every error so they are all reported together
    var missingPropRequired: Set<String> = kotlin.collections.emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          when (value) {
            null -> {
              missingPropRequired =
                  UnexpectedNullErrors.add("photoId", "photo_id", reader, missingPropRequired)
              photoIdMissing = true
            }
            else -> photoId = value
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

    // Declared locally so it can reassign missingPropRequired, which it captures from fromJson.
    fun buildMissingProperty(propName: String, jsonName: String) {
       missingPropRequired = MissingPropertyErrors.add(propName, jsonName, reader, missingPropRequired)
    }

    if (photoId == null && !photoIdMissing) {
      buildMissingProperty("photoId", "photo_id")
    }

    // {} throws with one entry, while {"photo_id":"p1","x":1} passes, skipping x, and yields
    // photoId "p1".
    if (missingPropRequired.isNotEmpty()) {
       throw JsonDataException(missingPropRequired.joinToString("\n"))
    }

    val result = AppealAlbumItemRequest(
        photoId = photoId!!
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: AppealAlbumItemRequest?) {
    // The check comes before beginObject, so a null value leaves the writer untouched.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("photo_id")
    stringAdapter.toJson(writer, value.photoId)
    writer.endObject()
  }
}
