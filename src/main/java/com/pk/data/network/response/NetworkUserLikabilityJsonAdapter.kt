/*
 * Reads and writes NetworkUserLikability with Moshi by matching keys by hand. fromJson walks the
 * object once, passes each known key to a delegate adapter, skips all other keys, and then builds
 * the data class. toJson writes the three keys in a fixed order. No field is required, so an empty
 * object decodes to all nulls.
 */
package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.AlbumLevelQualifier
import com.pk.data.serialize.AlbumLevel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(names = ["NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
public class NetworkUserLikabilityJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkUserLikability>() {
  /**
   * The positions in this list are the indices that selectName returns, so the when branches in
   * fromJson depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("affinity", "max_affinity",
      "unlock_album_level")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "likabilityPoints")

  /**
   * This adapter is requested with the AlbumLevelQualifier annotation, so Moshi resolves the
   * adapter registered for that qualifier.
   */
  private val nullableAlbumLevelAtAlbumLevelQualifierAdapter: JsonAdapter<AlbumLevel?> =
      moshi.adapter<AlbumLevel?>(AlbumLevel::class.java,
      setOf(AlbumLevelQualifier()),
      "level")

  override fun toString(): String = "GeneratedJsonAdapter(NetworkUserLikability)"

  override fun fromJson(reader: JsonReader): NetworkUserLikability {
    var likabilityPoints: Int? = null
    var maxLikabilityPoints: Int? = null
    var level: AlbumLevel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> likabilityPoints = nullableIntAdapter.fromJson(reader)
        1 -> maxLikabilityPoints = nullableIntAdapter.fromJson(reader)
        2 -> level = nullableAlbumLevelAtAlbumLevelQualifierAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Unknown keys are consumed in the branch above, which lets endObject meet the closing brace.
    reader.endObject()
    return NetworkUserLikability(
        likabilityPoints = likabilityPoints,
        maxLikabilityPoints = maxLikabilityPoints,
        level = level
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkUserLikability?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("affinity")
    nullableIntAdapter.toJson(writer, value_.likabilityPoints)
    writer.name("max_affinity")
    nullableIntAdapter.toJson(writer, value_.maxLikabilityPoints)
    writer.name("unlock_album_level")
    nullableAlbumLevelAtAlbumLevelQualifierAdapter.toJson(writer, value_.level)
    writer.endObject()
  }
}
