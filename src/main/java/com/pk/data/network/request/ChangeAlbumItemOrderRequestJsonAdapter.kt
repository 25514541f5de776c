/*
 * Converts ChangeAlbumItemOrderRequest to and from JSON, mapping itemIds to the photo array and
 * albumLevel to album_level. Both fields go through adapters fetched once from Moshi: a
 * List<String> adapter and an AlbumLevel adapter found by the AlbumLevelQualifier annotation, so
 * reading and writing use the same conversion for each. fromJson collects null and missing errors
 * across both keys and throws them together; toJson writes photo then album_level and rejects a
 * null request.
 */
package com.pk.data.network.request

import com.belraren.moshitypeadapter.generated.AlbumLevelQualifier
import com.pk.data.serialize.AlbumLevel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class ChangeAlbumItemOrderRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangeAlbumItemOrderRequest>() {

    /**
     * selectName gives 0 for photo and 1 for album_level, matching the branches in fromJson; other
     * keys give -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("photo", "album_level")

    // List<String> adapter
    private val listOfNullableEAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            emptySet(),
            "itemIds"
        )

    // AlbumLevel adapter (employs AlbumLevelQualifier qualifier)
    private val albumLevelAtAlbumLevelQualifierAdapter: JsonAdapter<AlbumLevel> =
        moshi.adapter(
            AlbumLevel::class.java,
            setOf(AlbumLevelQualifier()),
            "albumLevel"
        )

    override fun fromJson(reader: JsonReader): ChangeAlbumItemOrderRequest {
        var itemIds: List<String>? = null
        var albumLevel: AlbumLevel? = null
        var itemIdsNullMarker = false
        var albumLevelNullMarker = false

        var missingProperties = emptySet<String>()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array [] yields an empty, non-null list and is accepted; only a
                    // JSON null for photo reaches the error branch.
                    listOfNullableEAdapter.fromJson(reader)
                        ?.also { itemIds = it }
                        ?: run {
                            itemIdsNullMarker = true
                            missingProperties = UnexpectedNullErrors.add("itemIds", "photo", reader, missingProperties)
                        }
                }
                1 -> {
                    // A null result from the qualified adapter is handled like a JSON null: the
                    // marker is set and an unexpected-null error is recorded.
                    albumLevelAtAlbumLevelQualifierAdapter.fromJson(reader)
                        ?.also { albumLevel = it }
                        ?: run {
                            albumLevelNullMarker = true
                            missingProperties = UnexpectedNullErrors.add("albumLevel", "album_level", reader, missingProperties)
                        }
                }
                -1 -> {
                    // Forward-compat: skip unknown props
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Null markers / missing checks
        if (!itemIdsNullMarker && itemIds == null) {
            missingProperties = MissingPropertyErrors.add("itemIds", "photo", reader, missingProperties)
        }
        // Example: {"photo":["a","b"]} fills itemIds, but album_level never appears and its marker
        // is unset, so this adds a missing-property error and the request is rejected below.
        if (!albumLevelNullMarker && albumLevel == null) {
            missingProperties = MissingPropertyErrors.add("albumLevel", "album_level", reader, missingProperties)
        }

        if (missingProperties.isNotEmpty()) {
            throw JsonDataException(missingProperties.joinToString("\n"))
        }

        // Both !! hold here: every path that leaves itemIds or albumLevel null adds an error, and
        // a non-empty set throws above.
        return ChangeAlbumItemOrderRequest(
            itemIds = itemIds!!,
            albumLevel = albumLevel!!
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangeAlbumItemOrderRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()

        writer.name("photo")
        listOfNullableEAdapter.toJson(writer, value.itemIds)

        writer.name("album_level")
        albumLevelAtAlbumLevelQualifierAdapter.toJson(writer, value.albumLevel)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ChangeAlbumItemOrderRequest)"
}
