/*
 * Moshi adapter that turns a JSON album object into NetworkAlbum and writes one back, covering
 * eight keys. The constructor fetches five sub-adapters from the Moshi instance, and qualifier
 * annotations select the level, type and unlock adapters. fromJson fills one local per field as
 * keys arrive in any order and calls the constructor once at the end. toJson writes every key in
 * declaration order and calls its adapter whether or not the value is null.
 */
package com.pk.data.network.response

import com.pk.data.serialize.AlbumItemType
import com.pk.data.serialize.AlbumLevel
import com.belraren.moshitypeadapter.generated.AlbumItemTypeQualifier
import com.belraren.moshitypeadapter.generated.AlbumLevelQualifier
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkAlbumJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkAlbum>() {
  /**
   * Positions 0 to 7 drive the when in fromJson, so inserting a key means renumbering those
   * branches; unlock_affinity, for instance, is 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("album_level", "title", "cover",
      "type", "unlock", "max_count", "total", "unlock_affinity")

  /**
   * Passing AlbumLevelQualifier makes Moshi pick the adapter registered for that qualifier.
   */
  private val nullableAlbumLevelAtAlbumLevelQualifierAdapter: JsonAdapter<AlbumLevel?> = moshi.adapter(AlbumLevel::class.java,
      setOf(AlbumLevelQualifier()), "level")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableAlbumItemTypeAtAlbumItemTypeQualifierAdapter: JsonAdapter<AlbumItemType?> =
      moshi.adapter(AlbumItemType::class.java, setOf(AlbumItemTypeQualifier()), "type")

  private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "unlocked")

  /**
   * One Int adapter serves max_count, total and unlock_affinity; the field name only shapes error
   * messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxPhotoCount")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("NetworkAlbum").append(')') }

  override fun fromJson(reader: JsonReader): NetworkAlbum {
    var level: AlbumLevel? = null
    var title: String? = null
    var cover: String? = null
    var type: AlbumItemType? = null
    var unlocked: Boolean? = null
    var maxPhotoCount: Int? = null
    var photoCount: Int? = null
    var unlockPoints: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys absent from the input leave their field null, and a repeated key keeps its last
      // value.
      when (reader.selectName(options)) {
        0 -> level = nullableAlbumLevelAtAlbumLevelQualifierAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> cover = nullableStringAdapter.fromJson(reader)
        3 -> type = nullableAlbumItemTypeAtAlbumItemTypeQualifierAdapter.fromJson(reader)
        4 -> unlocked = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
        5 -> maxPhotoCount = nullableIntAdapter.fromJson(reader)
        6 -> photoCount = nullableIntAdapter.fromJson(reader)
        7 -> unlockPoints = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys and their values, including nested objects, are skipped whole by
          // skipValue.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so even an empty object {} yields a NetworkAlbum with all eight
    // properties null.
    return NetworkAlbum(
        level = level,
        title = title,
        cover = cover,
        type = type,
        unlocked = unlocked,
        maxPhotoCount = maxPhotoCount,
        photoCount = photoCount,
        unlockPoints = unlockPoints
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkAlbum?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("album_level")
    nullableAlbumLevelAtAlbumLevelQualifierAdapter.toJson(writer, value.level)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("cover")
    nullableStringAdapter.toJson(writer, value.cover)
    writer.name("type")
    nullableAlbumItemTypeAtAlbumItemTypeQualifierAdapter.toJson(writer, value.type)
    writer.name("unlock")
    nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.unlocked)
    writer.name("max_count")
    nullableIntAdapter.toJson(writer, value.maxPhotoCount)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value.photoCount)
    writer.name("unlock_affinity")
    nullableIntAdapter.toJson(writer, value.unlockPoints)
    writer.endObject()
  }
}
