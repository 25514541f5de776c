/*
 * Converts between JSON objects and NetworkCumulativeCampaign with Moshi. It maps "thumb" and
 * "url" to the required strings imageUrl and jumpUrl, and "gap_amount" and "progress_type" to the
 * optional integers pointAwayFromGoal and type. fromJson reads every key first, then checks both
 * required strings, so one JsonDataException can list problems with both. toJson writes all four
 * keys in a fixed order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class NetworkCumulativeCampaignJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkCumulativeCampaign>() {
  private val options: Options = Options.of("thumb", "url", "gap_amount", "progress_type")

  /**
   * Non-null string adapter shared by imageUrl and jumpUrl.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "imageUrl")

  /**
   * Boxed Int adapter shared by gap_amount and progress_type, both optional.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "pointAwayFromGoal")

  override fun toString(): String = buildString(64) {
    append("GeneratedJsonAdapter(").append("NetworkCumulativeCampaign").append(')')
  }

  override fun fromJson(reader: JsonReader): NetworkCumulativeCampaign {
    var imageUrl: String? = null
    var jumpUrl: String? = null
    var pointAwayFromGoal: Int? = null
    var type: Int? = null
    var missingProperty: Set<String> = emptySet()
    // An explicit null is reported on its own, not again as missing
    var imageUrlWasNull = false
    // Each required string has its own flag, so a null and a missing key are told apart per field.
    var jumpUrlWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            missingProperty = UnexpectedNullErrors.add("imageUrl", "thumb", reader, missingProperty)
            imageUrlWasNull = true
          } else {
            imageUrl = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            missingProperty = UnexpectedNullErrors.add("jumpUrl", "url", reader, missingProperty)
            jumpUrlWasNull = true
          } else {
            jumpUrl = value
          }
        }
        2 -> pointAwayFromGoal = nullableIntAdapter.fromJson(reader)

        3 -> type = nullableIntAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"url":"a"}, imageUrl was never set and not flagged, so a missing "thumb" error is
    // added while jumpUrl passes.
    if (!imageUrlWasNull && imageUrl == null) {
      missingProperty = MissingPropertyErrors.add("imageUrl", "thumb", reader, missingProperty)
    }
    if (!jumpUrlWasNull && jumpUrl == null) {
      missingProperty = MissingPropertyErrors.add("jumpUrl", "url", reader, missingProperty)
    }
    // Messages are joined with newlines; when the set is empty, both strings were assigned, so the
    // assertions below hold.
    if (missingProperty.size > 0) {
      throw JsonDataException(missingProperty.joinToString("\n"))
    } else {
      return NetworkCumulativeCampaign(
          imageUrl = imageUrl!!,
          jumpUrl = jumpUrl!!,
          pointAwayFromGoal = pointAwayFromGoal,
          type = type
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NetworkCumulativeCampaign?) {
    // Null roots are rejected; wrap with nullSafe() to write them.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("thumb")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("url")
    stringAdapter.toJson(writer, value_.jumpUrl)
    writer.name("gap_amount")
    nullableIntAdapter.toJson(writer, value_.pointAwayFromGoal)
    writer.name("progress_type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
