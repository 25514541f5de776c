/*
 * Converts a JSON object with six required keys into StickerExtraData and back, using the Moshi
 * instance given at construction to supply both delegate adapters. fromJson matches each key by
 * its position in the options table, reads the five text fields through one shared String adapter
 * and the random flag through a BooleanType-qualified Boolean adapter, and separately tracks
 * explicit nulls and keys never seen. After the object closes, both kinds of problem go into one
 * error set, and a single JsonDataException is thrown before any object is built. toJson writes
 * the same six keys in a fixed order, so its output can be read back by fromJson.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class StickerExtraDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StickerExtraData>() {
    /**
     * selectName returns the index of the matched name in this list, and that index is the case
     * number in fromJson's when; for example "sticker_animate" gives 4 and fills stickerAnim, so
     * reordering these names means reordering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "sticker_name",
        "sticker_img",
        "sticker_end_img",
        "sticker_animate",
        "is_random_sticker",
    )

    /**
     * One adapter serves id, sticker_name, sticker_img, sticker_end_img and sticker_animate; the
     * trailing "id" is only the property name Moshi receives with the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * The BooleanType qualifier makes Moshi pick whatever adapter is registered for that
     * annotation instead of its plain Boolean adapter, so how the JSON value is turned into true
     * or false depends on that registration.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        setOf(BooleanType()),
        "isRandomSticker",
    )

    override fun fromJson(reader: JsonReader): StickerExtraData {
        // Every null and missing value is collected so that all of them are reported at once.
        var errors: Set<String> = emptySet()
        reader.beginObject()
        // Each local stays null until its key is read with a non-null value, so null here means
        // either absent or explicitly null.
        var id: String? = null
        var stickerName: String? = null
        var stickerImg: String? = null
        var stickerEndImg: String? = null
        var stickerAnim: String? = null
        var isRandomSticker: Boolean? = null
        // These flags tell an explicit JSON null apart from a missing key, so each field adds at
        // most one kind of error: unexpected null or missing.
        var idWasNull = false
        var stickerNameWasNull = false
        var stickerImgWasNull = false
        var stickerEndImgWasNull = false
        var stickerAnimWasNull = false
        var isRandomStickerWasNull = false

        // If a key repeats, the later value overwrites the earlier one, but an error added for an
        // earlier null stays in the set, so the read still fails.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        errors = UnexpectedNullErrors.add("id", "id", reader, errors)
                        idWasNull = true
                    }
                }

                1 -> {
                    stickerName = stringAdapter.fromJson(reader)
                    if (stickerName == null) {
                        errors = UnexpectedNullErrors.add(
                            "stickerName",
                            "sticker_name",
                            reader,
                            errors,
                        )
                        stickerNameWasNull = true
                    }
                }

                2 -> {
                    stickerImg = stringAdapter.fromJson(reader)
                    if (stickerImg == null) {
                        errors = UnexpectedNullErrors.add(
                            "stickerImg",
                            "sticker_img",
                            reader,
                            errors,
                        )
                        stickerImgWasNull = true
                    }
                }

                3 -> {
                    stickerEndImg = stringAdapter.fromJson(reader)
                    if (stickerEndImg == null) {
                        errors = UnexpectedNullErrors.add(
                            "stickerEndImg",
                            "sticker_end_img",
                            reader,
                            errors,
                        )
                        stickerEndImgWasNull = true
                    }
                }

                4 -> {
                    stickerAnim = stringAdapter.fromJson(reader)
                    if (stickerAnim == null) {
                        errors = UnexpectedNullErrors.add(
                            "stickerAnim",
                            "sticker_animate",
                            reader,
                            errors,
                        )
                        stickerAnimWasNull = true
                    }
                }

                5 -> {
                    isRandomSticker = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (isRandomSticker == null) {
                        errors = UnexpectedNullErrors.add(
                            "isRandomSticker",
                            "is_random_sticker",
                            reader,
                            errors,
                        )
                        isRandomStickerWasNull = true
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
        // A missing-property error is added only when the field was neither read nor flagged null;
        // for {"id": null}, id gets one unexpected-null error and the other five fields each get a
        // missing error.
        if (!idWasNull && id == null) {
            errors = MissingPropertyErrors.add("id", "id", reader, errors)
        }
        if (!stickerNameWasNull && stickerName == null) {
            errors = MissingPropertyErrors.add("stickerName", "sticker_name", reader, errors)
        }
        if (!stickerImgWasNull && stickerImg == null) {
            errors = MissingPropertyErrors.add("stickerImg", "sticker_img", reader, errors)
        }
        if (!stickerEndImgWasNull && stickerEndImg == null) {
            errors = MissingPropertyErrors.add("stickerEndImg", "sticker_end_img", reader, errors)
        }
        if (!stickerAnimWasNull && stickerAnim == null) {
            errors = MissingPropertyErrors.add("stickerAnim", "sticker_animate", reader, errors)
        }
        if (!isRandomStickerWasNull && isRandomSticker == null) {
            errors = MissingPropertyErrors.add("isRandomSticker", "is_random_sticker", reader, errors)
        }
        // Throwing here with all messages joined by newlines means one bad payload reports every
        // faulty field at once, not just the first.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! operators cannot throw here, because an empty error set means every field was
        // read with a non-null value.
        return StickerExtraData(
            id = id!!,
            stickerName = stickerName!!,
            stickerImg = stickerImg!!,
            stickerEndImg = stickerEndImg!!,
            stickerAnim = stickerAnim!!,
            isRandomSticker = isRandomSticker!!,
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; callers that need nulls must use
     * the nullSafe() wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value: StickerExtraData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("sticker_name")
        stringAdapter.toJson(writer, value.stickerName)
        writer.name("sticker_img")
        stringAdapter.toJson(writer, value.stickerImg)
        writer.name("sticker_end_img")
        stringAdapter.toJson(writer, value.stickerEndImg)
        writer.name("sticker_animate")
        stringAdapter.toJson(writer, value.stickerAnim)
        writer.name("is_random_sticker")
        booleanAtBooleanTypeAdapter.toJson(writer, value.isRandomSticker)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StickerExtraData)"
}
