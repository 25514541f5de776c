/*
 * Converts a badge-wall JSON object to and from BadgeWallData, mapping ten snake_case keys such as
 * image_type, cover_img, gain_source and rank_type onto the Kotlin property names. Five Moshi
 * adapters are obtained once in the constructor and do the value work. Four of them are looked up
 * with a qualifier annotation, so format, source category, time and badge type values use whatever
 * adapters are registered for those qualifiers. fromJson reads the object in one pass into
 * nullable locals, gathers null and absent properties into one error set, and throws a single
 * JsonDataException listing them before any result is built. toJson writes the same keys back in a
 * fixed order with the same adapters, so its output uses the keys fromJson reads.
 */
package com.pk.data.repository.badge

import com.pk.data.serialize.BadgeTypeAnnotation
import com.pk.data.serialize.DateTimeType
import com.pk.data.serialize.DecorationSourceCategory
import com.pk.data.serialize.DecorationSourceCategoryType
import com.pk.data.serialize.MediaFormat
import com.pk.data.serialize.MediaResourceType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime
import unnamed.BadgeType
import com.squareup.moshi.JsonDataException
import unexpectednull.UnexpectedNullErrors
import missingerrors.MissingPropertyErrors

class BadgeWallDataJsonAdapter(moshi: Moshi) : JsonAdapter<BadgeWallData>() {
    /**
     * Key order is meaningful: selectName returns the index of the matched key in this list, and
     * the when branches in fromJson are numbered to this order, so inserting or moving a key means
     * renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "id", "name", "image", "image_type", "cover_img",
        "description", "gain_type", "gain_source", "gain_time", "rank_type"
    )
    /**
     * One adapter serves every String property, both for reading and for writing.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * The qualifier instance in the set makes Moshi return the adapter registered for MediaFormat
     * with MediaResourceType rather than an unqualified MediaFormat adapter; the other qualified
     * adapters below follow the same pattern.
     */
    private val mediaFormatAtMediaResourceTypeAdapter =
        moshi.adapter<MediaFormat>(
            MediaFormat::class.java,
            setOf(MediaResourceType()), "imageFormat"
        )
    private val decorationSourceCategoryAtDecorationSourceCategoryTypeAdapter =
        moshi.adapter<DecorationSourceCategory>(
            DecorationSourceCategory::class.java,
            setOf(DecorationSourceCategoryType()), "gainType"
        )
    private val localDateTimeAtDateTimeTypeAdapter =
        moshi.adapter<LocalDateTime>(
            LocalDateTime::class.java,
            setOf(DateTimeType()), "gainTime"
        )
    private val badgeTypeAtBadgeTypeAnnotationAdapter =
        moshi.adapter<BadgeType>(
            BadgeType::class.java,
            setOf(BadgeTypeAnnotation()), "badgeType"
        )

    /**
     * Accepts keys in any order and ignores unknown ones; a value read as null and a key never
     * seen are both errors, and they are reported together in one exception. For example, {"id":
     * null, "name": "a"} yields a null entry for id plus missing entries for the eight absent
     * keys, and no BadgeWallData is built.
     */
    override fun fromJson(reader: JsonReader): BadgeWallData {
        var id: String? = null
        var name: String? = null
        var image: String? = null
        var imageFormat: MediaFormat? = null
        var coverImage: String? = null
        var description: String? = null
        var gainType: DecorationSourceCategory? = null
        var gainSourceDescription: String? = null
        var gainTime: LocalDateTime? = null
        var badgeType: BadgeType? = null
        reader.beginObject()
        // Each flag turns true only when its key was present with a null value, so the
        // missing-property check after the loop does not report that property a second time.
        var id1Set = false
        var name1Set = false
        var image1Set = false
        var imageFormat1Set = false
        var coverImage1Set = false
        var description1Set = false
        var gainType1Set = false
        var gainDescription1Set = false
        var gainTime1Set = false
        var badgeType1Set = false
        // Every null or missing property is collected first and reported together.
        var error = setOf<String>()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed and returns -1, so the name
                    // and then its value are skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value. A null read here is recorded,
                    // but reading continues so that later problems are reported in the same
                    // exception.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        error = UnexpectedNullErrors.add("id", "id", reader, error)
                        id1Set = true
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        error = UnexpectedNullErrors.add("name", "name", reader, error)
                        name1Set = true
                    }
                }
                2 -> {
                    image = stringAdapter.fromJson(reader)
                    if (image == null) {
                        error = UnexpectedNullErrors.add("image", "image", reader, error)
                        image1Set = true
                    }
                }
                3 -> {
                    imageFormat = mediaFormatAtMediaResourceTypeAdapter.fromJson(reader)
                    if (imageFormat == null) {
                        // The first argument is the Kotlin property name and the second the JSON
                        // key; they differ for the renamed keys, as here with imageFormat and
                        // image_type.
                        error = UnexpectedNullErrors.add("imageFormat", "image_type", reader, error)
                        imageFormat1Set = true
                    }
                }
                4 -> {
                    coverImage = stringAdapter.fromJson(reader)
                    if (coverImage == null) {
                        error = UnexpectedNullErrors.add("coverImage", "cover_img", reader, error)
                        coverImage1Set = true
                    }
                }
                5 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        error = UnexpectedNullErrors.add("description", "description", reader, error)
                        description1Set = true
                    }
                }
                6 -> {
                    gainType = decorationSourceCategoryAtDecorationSourceCategoryTypeAdapter.fromJson(reader)
                    if (gainType == null) {
                        error = UnexpectedNullErrors.add("gainType", "gain_type", reader, error)
                        gainType1Set = true
                    }
                }
                7 -> {
                    gainSourceDescription = stringAdapter.fromJson(reader)
                    if (gainSourceDescription == null) {
                        error = UnexpectedNullErrors.add("gainSourceDescription", "gain_source", reader, error)
                        gainDescription1Set = true
                    }
                }
                8 -> {
                    gainTime = localDateTimeAtDateTimeTypeAdapter.fromJson(reader)
                    if (gainTime == null) {
                        error = UnexpectedNullErrors.add("gainTime", "gain_time", reader, error)
                        gainTime1Set = true
                    }
                }
                9 -> {
                    badgeType = badgeTypeAtBadgeTypeAnnotationAdapter.fromJson(reader)
                    if (badgeType == null) {
                        error = UnexpectedNullErrors.add("badgeType", "rank_type", reader, error)
                        badgeType1Set = true
                    }
                }
            }
        }
        // endObject runs before validation, so the reader is already past this object whether or
        // not an exception follows.
        reader.endObject()
        // A property counts as missing only when its value is still null and no null was read for
        // it; a present non-null value fails both conditions.
        if (!id1Set && id == null) {
            error = MissingPropertyErrors.add("id", "id", reader, error)
        }
        if (!name1Set && name == null) {
            error = MissingPropertyErrors.add("name", "name", reader, error)
        }
        if (!image1Set && image == null) {
            error = MissingPropertyErrors.add("image", "image", reader, error)
        }
        if (!imageFormat1Set && imageFormat == null) {
            error = MissingPropertyErrors.add("imageFormat", "image_type", reader, error)
        }
        if (!coverImage1Set && coverImage == null) {
            error = MissingPropertyErrors.add("coverImage", "cover_img", reader, error)
        }
        if (!description1Set && description == null) {
            error = MissingPropertyErrors.add("description", "description", reader, error)
        }
        if (!gainType1Set && gainType == null) {
            error = MissingPropertyErrors.add("gainType", "gain_type", reader, error)
        }
        if (!gainDescription1Set && gainSourceDescription == null) {
            error = MissingPropertyErrors.add("gainSourceDescription", "gain_source", reader, error)
        }
        if (!gainTime1Set && gainTime == null) {
            error = MissingPropertyErrors.add("gainTime", "gain_time", reader, error)
        }
        if (!badgeType1Set && badgeType == null) {
            error = MissingPropertyErrors.add("badgeType", "rank_type", reader, error)
        }
        // error holds whatever the add calls returned; its entries are joined one per line into
        // the exception message.
        if (error.isNotEmpty()) {
            throw JsonDataException(error.joinToString("\n"))
        }
        // The non-null assertions rely on the checks above: every property still null went through
        // one of the add calls, and their results raised the exception when non-empty.
        return BadgeWallData(
            id!!,
            name!!,
            image!!,
            imageFormat!!,
            coverImage!!,
            description!!,
            gainType!!,
            gainSourceDescription!!,
            gainTime!!,
            badgeType!!
        )
    }

    /**
     * Writes all ten keys in a fixed order, using the same adapters and key names that fromJson
     * reads. A null value is rejected instead of being written as JSON null; Moshi's nullSafe
     * wrapper is the way to allow that.
     */
    override fun toJson(writer: JsonWriter, value: BadgeWallData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("image_type")
        mediaFormatAtMediaResourceTypeAdapter.toJson(writer, value.imageFormat)
        writer.name("cover_img")
        stringAdapter.toJson(writer, value.coverImage)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("gain_type")
        decorationSourceCategoryAtDecorationSourceCategoryTypeAdapter.toJson(writer, value.gainType)
        writer.name("gain_source")
        stringAdapter.toJson(writer, value.gainSourceDescription)
        writer.name("gain_time")
        localDateTimeAtDateTimeTypeAdapter.toJson(writer, value.gainTime)
        writer.name("rank_type")
        badgeTypeAtBadgeTypeAnnotationAdapter.toJson(writer, value.badgeType)
        writer.endObject()
    }

    /**
     * Identifies the adapter by its target type when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(BadgeWallData)"
    }
}
