/*
 * Moshi adapter that maps a JSON object with keys id, photo, status and type onto NetworkAlbumItem
 * and back. Sub-adapters are looked up once in the constructor. fromJson walks the object key by
 * key and stores each value in a local variable before building the item, and toJson writes the
 * four keys in a fixed order.
 */
package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.AlbumItemReviewStatusQualifier
import com.belraren.moshitypeadapter.generated.AlbumItemTypeQualifier
import com.pk.data.serialize.AlbumItemReviewStatus
import com.pk.data.serialize.AlbumItemType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkAlbumItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkAlbumItem>() {
  /**
   * Index order here must match the when branches in fromJson; for example, a key status makes
   * selectName return 2, which routes it to the status adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "photo", "status", "type")

  /**
   * Shared by id and photo; the last argument is only a field name that Moshi uses in error
   * messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableAlbumItemReviewStatusAtAlbumItemReviewStatusQualifierAdapter:
      JsonAdapter<AlbumItemReviewStatus?> =
      moshi.adapter(AlbumItemReviewStatus::class.java, setOf(AlbumItemReviewStatusQualifier()),
      "status")

  private val nullableAlbumItemTypeAtAlbumItemTypeQualifierAdapter: JsonAdapter<AlbumItemType?> =
      moshi.adapter(AlbumItemType::class.java, setOf(AlbumItemTypeQualifier()), "type")

  /**
   * The capacity is only an initial size, and the builder grows as needed.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("NetworkAlbumItem").append(')') }

  override fun fromJson(reader: JsonReader): NetworkAlbumItem {
    var id: String? = null
    var url: String? = null
    var status: AlbumItemReviewStatus? = null
    var type: AlbumItemType? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        2 -> status = nullableAlbumItemReviewStatusAtAlbumItemReviewStatusQualifierAdapter.fromJson(reader)
        3 -> type = nullableAlbumItemTypeAtAlbumItemTypeQualifierAdapter.fromJson(reader)
        -1 -> {
          // selectName does not consume an unmatched name, so it has to be skipped before its
          // value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Keys absent from the input leave their fields null; no key is required.
    reader.endObject()
    return NetworkAlbumItem(
        id = id,
        url = url,
        status = status,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkAlbumItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("photo")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("status")
    nullableAlbumItemReviewStatusAtAlbumItemReviewStatusQualifierAdapter.toJson(writer, value.status)
    writer.name("type")
    nullableAlbumItemTypeAtAlbumItemTypeQualifierAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
