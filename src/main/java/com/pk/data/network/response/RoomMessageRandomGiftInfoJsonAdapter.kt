/*
 * Reads and writes RoomMessageRandomGiftInfo as a JSON object with the keys name, animate_type,
 * animate_url and number, using Moshi adapters obtained once in the constructor. fromJson walks
 * the object key by key and keeps the latest value of each key in locals. It gathers null-value
 * and missing-key errors into one set, which is thrown as a single JsonDataException. A bit mask
 * records whether number appeared, and that picks the constructor, so an absent number falls back
 * to the data class default. toJson writes all four keys in a fixed order.
 */
package com.pk.data.network.response

import com.pk.data.serialize.MediaFormat
import com.pk.data.serialize.MediaResourceType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class RoomMessageRandomGiftInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoomMessageRandomGiftInfo>() {
    /**
     * selectName returns the index into this list, so the when branches 0 to 3 depend on this
     * order and must be changed together with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "animate_type", "animate_url", "number")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

    /**
     * Passing the MediaResourceType qualifier makes Moshi return the adapter registered for
     * MediaFormat under that annotation, not a plain MediaFormat adapter.
     */
    private val mediaFormatAtMediaResourceTypeAdapter: JsonAdapter<MediaFormat> =
        moshi.adapter<MediaFormat>(MediaFormat::class.java, setOf(MediaResourceType()), "animateType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "count")

    override fun fromJson(reader: JsonReader): RoomMessageRandomGiftInfo {
        // Errors are collected and reported together after the whole object is read
        var missingPropertiesManger: Set<String> = emptySet()
        // All bits start set, and only bit 3 (0x8) is ever cleared, so the mask ends as either -1
        // or ~0x8.
        var mask: Int = -1
        var name_: String? = null
        var animateType_: MediaFormat? = null
        var animateURL: String? = null
        var count: Int = 0
        // These flags stop a key that was present with a null value from also being reported as
        // missing after the loop.
        var nameWasNull = false
        var animateTypeWasNull = false
        var animateUrlWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        missingPropertiesManger =
                            UnexpectedNullErrors.add("name", "name", reader, missingPropertiesManger)
                        nameWasNull = true
                    } else {
                        // A repeated key overwrites the earlier value, but an error already added
                        // for a null stays in the set and still causes the throw.
                        name_ = value
                    }
                }
                1 -> {
                    val value = mediaFormatAtMediaResourceTypeAdapter.fromJson(reader)
                    if (value == null) {
                        missingPropertiesManger =
                            UnexpectedNullErrors.add("animateType", "animate_type", reader, missingPropertiesManger)
                        animateTypeWasNull = true
                    } else {
                        animateType_ = value
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        missingPropertiesManger =
                            UnexpectedNullErrors.add("animateUrl", "animate_url", reader, missingPropertiesManger)
                        animateUrlWasNull = true
                    } else {
                        animateURL = value
                    }
                }
                3 -> {
                    val value = intAdapter.fromJson(reader)
                    // There is no WasNull flag for number because an absent number is not an
                    // error, while an explicit null is.
                    if (value == null) {
                        missingPropertiesManger =
                            UnexpectedNullErrors.add("count", "number", reader, missingPropertiesManger)
                    } else {
                        count = value
                    }
                    // "number" was present, so the default value is not used
                    mask = mask and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // A key counts as missing only if it never got a non-null value and was not already
        // reported as null.
        if (!nameWasNull && name_ == null) {
            missingPropertiesManger = MissingPropertyErrors.add("name", "name", reader, missingPropertiesManger)
        }
        if (!animateTypeWasNull && animateType_ == null) {
            missingPropertiesManger =
                MissingPropertyErrors.add("animateType", "animate_type", reader, missingPropertiesManger)
        }
        if (!animateUrlWasNull && animateURL == null) {
            missingPropertiesManger =
                MissingPropertyErrors.add("animateUrl", "animate_url", reader, missingPropertiesManger)
        }
        // Each required local that is still null has by now gone through one of the add calls, so
        // throwing here keeps the !! assertions below from being reached with a null.
        if (missingPropertiesManger.isNotEmpty()) {
            throw JsonDataException(missingPropertiesManger.joinToString("\n"))
        }
        // Example: "number": 3 clears bit 3, the mask equals ~0x8, and count 3 is passed. Without
        // number the mask stays -1, and the named call below lets the default make count 1.
        if (mask == 0x00000008.inv()) {
            return RoomMessageRandomGiftInfo(
                name_!!,
                animateType_!!,
                animateURL!!,
                count
            )
        }
        return RoomMessageRandomGiftInfo(
            name = name_!!,
            animateType = animateType_!!,
            animateUrl = animateURL!!
        )
    }

    override fun toJson(writer: JsonWriter, value_: RoomMessageRandomGiftInfo?): Unit {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("animate_type")
        mediaFormatAtMediaResourceTypeAdapter.toJson(writer, value_.animateType)
        writer.name("animate_url")
        stringAdapter.toJson(writer, value_.animateUrl)
        writer.name("number")
        // number is always written, even when it holds the default 1, so fromJson reads the same
        // count back.
        intAdapter.toJson(writer, Integer.valueOf(value_.count))
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
       append("GeneratedJsonAdapter")
       append("(RoomMessageRandomGiftInfo)")
    }
}
