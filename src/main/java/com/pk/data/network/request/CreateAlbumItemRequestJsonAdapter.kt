/*
 * Reads and writes CreateAlbumItemRequest as a JSON object keyed album_level, content_type and
 * key. Level and type go through adapters that the given Moshi instance must supply for their
 * qualifier annotations, and key goes through a plain String adapter. Reading collects
 * unexpected-null and missing-key errors for all three properties and throws them together after
 * the object ends. Writing emits the three keys in a fixed order.
 */
package com.pk.data.network.request

import com.belraren.moshitypeadapter.generated.AlbumItemTypeQualifier
import com.belraren.moshitypeadapter.generated.AlbumLevelQualifier
import com.pk.data.serialize.AlbumItemType
import com.pk.data.serialize.AlbumLevel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class CreateAlbumItemRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateAlbumItemRequest>() {

    /**
     * selectName returns 0 for album_level, 1 for content_type, 2 for key and -1 for anything
     * else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("album_level", "content_type", "key")

    /**
     * Requested with AlbumLevelQualifier, so Moshi must find an adapter registered for that
     * annotated type instead of an unqualified AlbumLevel adapter; if it finds none, building this
     * adapter throws.
     */
    private val albumLevelAtAlbumLevelQualifierAdapter: JsonAdapter<AlbumLevel> =
            moshi.adapter(AlbumLevel::class.java,
            setOf(AlbumLevelQualifier()), "level")

    /**
     * Same qualified lookup as above, using AlbumItemTypeQualifier for the content_type value.
     */
    private val albumItemTypeAtAlbumItemTypeQualifierAdapter: JsonAdapter<AlbumItemType> =
            moshi.adapter(AlbumItemType::class.java,
            setOf(AlbumItemTypeQualifier()), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    override fun fromJson(reader: JsonReader): CreateAlbumItemRequest {
        // Errors are collected and reported together once the whole object has been read
        var errors: Set<Throwable> = emptySet()
        var level: AlbumLevel? = null
        var type: AlbumItemType? = null
        var key: String? = null
        // These flags separate an explicit null from an absent key, so each property gets at most
        // one error.
        var levelWasNull = false
        var typeWasNull = false
        var keyWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values and have no effect on
                    // the result.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Any null the qualified adapter returns is treated as a JSON null: an error
                    // is recorded and levelWasNull is set.
                    val value = albumLevelAtAlbumLevelQualifierAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("level", "album_level", reader, errors)
                        levelWasNull = true
                    } else {
                        level = value
                    }
                }
                1 -> {
                    val value = albumItemTypeAtAlbumItemTypeQualifierAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("type", "content_type", reader, errors)
                        typeWasNull = true
                    } else {
                        type = value
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("key", "key", reader, errors)
                        keyWasNull = true
                    } else {
                        key = value
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"album_level":null,"key":"k"} yields an unexpected-null error for level and a
        // missing error for type only, because the flag keeps level from also being reported as
        // missing.
        if (!levelWasNull && level == null) {
            errors = MissingPropertyErrors.add("level", "album_level", reader, errors)
        }
        if (!typeWasNull && type == null) {
            errors = MissingPropertyErrors.add("type", "content_type", reader, errors)
        }
        if (key == null && !keyWasNull) {
            errors = MissingPropertyErrors.add("key", "key", reader, errors)
        }
        // All collected errors go into one exception, one per line, so a caller sees every bad key
        // at once.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The assertions hold because any property still null at this point has already caused the
        // throw above.
        return CreateAlbumItemRequest(level!!, type!!, key!!)
    }

    override fun toJson(writer: JsonWriter, value: CreateAlbumItemRequest?) {
        if (value == null) {
            // A null request is rejected here, so nullable values need the adapter wrapped with
            // nullSafe.
            throw NullPointerException("value was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        // The three keys are always written in this order, and each value is handled by the same
        // adapter used for reading.
        writer.beginObject()
        writer.name("album_level")
        albumLevelAtAlbumLevelQualifierAdapter.toJson(writer, value.level)
        writer.name("content_type")
        albumItemTypeAtAlbumItemTypeQualifierAdapter.toJson(writer, value.type)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateAlbumItemRequest)"
}
