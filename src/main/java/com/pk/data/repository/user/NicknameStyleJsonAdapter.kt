/*
 * Converts NicknameStyle to and from a JSON object keyed "gradient_colors", "shimmer_color" and
 * "animation". Only gradient_colors is required and must not be null. shimmer_color may be null or
 * absent without error, and animation uses a boxed Boolean adapter under the OptionalBooleanType
 * qualifier. fromJson records in a bit mask whether animation appeared, so it can choose between
 * the constructor default and the parsed value. It then throws all collected problems at once or
 * builds the object.
 */
package com.pk.data.repository.user

import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NicknameStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NicknameStyle>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "gradient_colors",
        "shimmer_color", "animation"
    )

    /**
     * Builds the type List of String from the Java List class, which is what Kotlin's List and
     * MutableList both map to.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ),
        emptySet(), "gradientColors"
    )

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "shimmerColor")

    /**
     * javaObjectType requests java.lang.Boolean, a boxed type that can hold null to match the
     * nullable property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "animation")

    override fun fromJson(reader: JsonReader): NicknameStyle {
        // All problems are collected and reported together at the end
        var errors: Set<String?> = emptySet()
        var gradientColors: List<String>? = null
        var gradientColorsWasNull = false
        var shimmerColor: String? = null
        // Starts at the declared default, but this value reaches the object only when the key is
        // present, as chosen by mask0 below.
        var animation: Boolean? = false
        // Bit 2 stays set while "animation" is absent, so its default value is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = listOfStringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                            "gradientColors", "gradient_colors", reader
                        ).message
                        gradientColorsWasNull = true
                    } else {
                        gradientColors = value
                    }
                }
                // Has no null or missing check, so shimmerColor keeps null unless a value is read.
                1 -> shimmerColor = nullableStringAdapter.fromJson(reader)
                2 -> {
                    animation = nullableBooleanAdapter.fromJson(reader)
                    // Clearing bit 2 records that the key was present even if its value was null,
                    // so an explicit null is kept instead of being replaced by false.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!gradientColorsWasNull && gradientColors == null) {
            errors = errors + Util.missingProperty(
                "gradientColors",
                "gradient_colors", reader
            ).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // mask0 is -1 only when animation never appeared; e.g. {"gradient_colors":["a"]} uses the
        // default false, while {"gradient_colors":["a"],"animation":null} passes null.
        return if (mask0 == -1) {
            NicknameStyle(
                gradientColors = gradientColors!!,
                shimmerColor = shimmerColor
            )
        } else {
            NicknameStyle(
                gradientColors = gradientColors!!,
                shimmerColor = shimmerColor,
                animation = animation
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NicknameStyle?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gradient_colors")
        listOfStringAdapter.toJson(writer, value.gradientColors)
        writer.name("shimmer_color")
        nullableStringAdapter.toJson(writer, value.shimmerColor)
        writer.name("animation")
        nullableBooleanAdapter.toJson(writer, value.animation)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NicknameStyle)"
}
