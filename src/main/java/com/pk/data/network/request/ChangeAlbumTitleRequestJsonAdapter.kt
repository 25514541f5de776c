/*
 * Converts ChangeAlbumTitleRequest to and from a JSON object with the keys "title" and
 * "album_level" through Moshi. fromJson reads the keys in any order into nullable locals and skips
 * unknown keys. It records a message for each field that is null or absent, then throws one
 * JsonDataException listing them all, or builds the object if there are none. toJson writes both
 * keys in a fixed order. The album level goes through whichever adapter Moshi has registered for
 * AlbumLevelQualifier.
 */
package com.pk.data.network.request

import com.belraren.moshitypeadapter.generated.AlbumLevelQualifier
import com.pk.data.serialize.AlbumLevel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

public class ChangeAlbumTitleRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<ChangeAlbumTitleRequest>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is "title" and 1 is
   * "album_level".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "album_level")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")
  private val albumLevelAtAlbumLevelQualifierAdapter: JsonAdapter<AlbumLevel> =
      moshi.adapter(AlbumLevel::class.java, setOf(AlbumLevelQualifier()), "albumLevel")

  override fun fromJson(reader: JsonReader): ChangeAlbumTitleRequest {
    var title: String? = null
    var albumLevel: AlbumLevel? = null
    // Set when a key was present but null, so the absence check after the loop does not add a
    // second message for the same field.
    var missing_title = false
    var missing_albumLevel = false

    var missing: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             val value__ = stringAdapter.fromJson(reader)
             if (value__ != null) {
               title = value__
             } else {
               missing_title = true
               missing = UnexpectedNullErrors.add("title", "title", reader, missing)
             }
        }
        1 -> {
             val value__ = albumLevelAtAlbumLevelQualifierAdapter.fromJson(reader)
             if (value__ != null) {
               albumLevel = value__
             } else {
               missing_albumLevel = true
               missing = UnexpectedNullErrors.add("albumLevel", "album_level", reader, missing)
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
            // For example, the input {"title":"Trip"} leaves albumLevel null with its flag false,
            // so a missing-property message is added and the call throws.
            if (title == null && !missing_title) {
              missing = MissingPropertyErrors.add("title", "title", reader, missing)
            }
            if (albumLevel == null && !missing_albumLevel) {
              missing = MissingPropertyErrors.add("albumLevel", "album_level", reader, missing)
            }
        // All messages are collected before this single throw, so one error reports every bad
        // field, one per line.
        if (missing.isNotEmpty()) {
      throw JsonDataException(missing.joinToString("\n"))
    }
    // The non-null assertions cannot fail here, because any null field added a message above and
    // led to the throw.
    return ChangeAlbumTitleRequest(
        title = title!!,
        albumLevel = albumLevel!!
    )
  }

  override fun toJson(writer: JsonWriter, value: ChangeAlbumTitleRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("album_level")
    albumLevelAtAlbumLevelQualifierAdapter.toJson(writer, value.albumLevel)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ChangeAlbumTitleRequest)"
}
