/*
 * Converts a user's decoration JSON object to MyDecorationData and back. Nine keys are matched by
 * their position in options. Seven are required and tracked with null flags, while expired_time
 * and gain_type may be null or absent and then leave their fields null. Several properties go
 * through adapters chosen by annotation qualifiers, so their JSON form is set by the adapters
 * registered for those qualifiers. fromJson gathers every null or missing required property before
 * throwing one JsonDataException, and toJson writes all nine keys in the same order as options.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.DateTimeType
import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.DecorationCategoryType
import com.pk.data.serialize.DecorationSourceCategory
import com.pk.data.serialize.DecorationSourceCategoryType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class MyDecorationDataJsonAdapter(moshi: Moshi) : JsonAdapter<MyDecorationData>() {

    /**
     * selectName returns the index in this list, so id is 0, type is 3, cover_img is 4, new is 5,
     * using is 6, expired_time is 7 and gain_type is 8, and the when branches in fromJson follow
     * these numbers.
     */
    private val options = JsonReader.Options.of(
        "id",
        "name",
        "description",
        "type",
        "cover_img",
        "new",
        "using",
        "expired_time",
        "gain_type"
    )
    /**
     * id, name, description and cover_img all go through this one unqualified adapter.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val decorationCategoryAdapter = moshi.adapter<DecorationCategory>(
        DecorationCategory::class.java,
        setOf(DecorationCategoryType()),
        "decorationCategory"
    )
    /**
     * With the BooleanType qualifier, new and using are read and written by whatever adapter is
     * registered for that qualifier, so their JSON form is decided there.
     */
    private val isNewAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        setOf(BooleanType()),
        "isNew"
    )
    /**
     * Built the same way as isNewAdapter; new and using each keep their own instance.
     */
    private val isInUseAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        setOf(BooleanType()),
        "isInUse"
    )
    /**
     * Declared nullable because expired_time may be absent or null; the DateTimeType qualifier
     * picks the adapter that converts between JSON and LocalDateTime.
     */
    private val expiredTimeAdapter = moshi.adapter<LocalDateTime?>(
        LocalDateTime::class.java,
        setOf(DateTimeType()),
        "expiredTime"
    )
    /**
     * gain_type is optional in the same way and maps to sourceCategory.
     */
    private val sourceCategoryAdapter = moshi.adapter<DecorationSourceCategory?>(
        DecorationSourceCategory::class.java,
        setOf(DecorationSourceCategoryType()),
        "sourceCategory"
    )

    override fun fromJson(reader: JsonReader): MyDecorationData {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var decorationCategory: DecorationCategory? = null
        // Holds the cover_img value; because the property and key names differ, renaming either
        // side means updating options, the error labels and toJson together.
        var itemCellImage: String? = null
        var isNew: Boolean? = null
        var isInUse: Boolean? = null
        var expiredTime: LocalDateTime? = null
        var sourceCategory: DecorationSourceCategory? = null
        // Only required properties get a flag; expiredTime and sourceCategory have none because a
        // null there is accepted.
        var idWasNull = false
        var nameWasNull = false
        var descriptionWasNull = false
        var decorationCategoryWasNull = false
        var itemCellImageWasNull = false
        var isNewWasNull = false
        var isInUseWasNull = false
        // Collects every null or missing required property before failing
        var errors: Set<String> = emptySet()
        reader.beginObject()

        // The outer loop body always returns or throws, so it runs once.
        while (true) {
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        // Skipping both the name and the value leaves the reader at the next key.
                        reader.skipValue()
                    }

                    0 -> {
                        id = stringAdapter.fromJson(reader)
                        if (id == null) {
                            errors = UnexpectedNullErrors.add("id", "id", reader, errors)
                            idWasNull = true
                        }
                    }

                    1 -> {
                        name = stringAdapter.fromJson(reader)
                        if (name == null) {
                            errors = UnexpectedNullErrors.add("name", "name", reader, errors)
                            nameWasNull = true
                        }
                    }

                    2 -> {
                        description = stringAdapter.fromJson(reader)
                        if (description == null) {
                            errors = UnexpectedNullErrors.add(
                                "description",
                                "description",
                                reader,
                                errors
                            )
                            descriptionWasNull = true
                        }
                    }

                    3 -> {
                        decorationCategory = decorationCategoryAdapter.fromJson(reader)
                        if (decorationCategory == null) {
                            errors = UnexpectedNullErrors.add(
                                "decorationCategory",
                                "type",
                                reader,
                                errors
                            )
                            decorationCategoryWasNull = true
                        }
                    }

                    4 -> {
                        itemCellImage = stringAdapter.fromJson(reader)
                        // Error messages carry both the Kotlin name itemCellImage and the JSON
                        // name cover_img, so a failure can be traced from either side.
                        if (itemCellImage == null) {
                            errors = UnexpectedNullErrors.add(
                                "itemCellImage",
                                "cover_img",
                                reader,
                                errors
                            )
                            itemCellImageWasNull = true
                        }
                    }

                    5 -> {
                        isNew = isNewAdapter.fromJson(reader)
                        if (isNew == null) {
                            errors = UnexpectedNullErrors.add("isNew", "new", reader, errors)
                            isNewWasNull = true
                        }
                    }

                    6 -> {
                        isInUse = isInUseAdapter.fromJson(reader)
                        if (isInUse == null) {
                            errors = UnexpectedNullErrors.add("isInUse", "using", reader, errors)
                            isInUseWasNull = true
                        }
                    }

                    7 -> {

                        // No null check here: a null or absent expired_time simply leaves
                        // expiredTime null.
                        expiredTime = expiredTimeAdapter.fromJson(reader)
                    }

                    8 -> {
                        // A null from the qualified adapter is kept as is; sourceCategory has no
                        // error path.
                        sourceCategory = sourceCategoryAdapter.fromJson(reader)

                    }
                }
            }

            reader.endObject()
            // These checks run after endObject so they see the whole object; a property flagged as
            // null above is skipped to avoid a second message.
            if ((!idWasNull).and(id == null)) {
                errors = MissingPropertyErrors.add("id", "id", reader, errors)
            }

            if ((!nameWasNull).and(name == null)) {
                errors = MissingPropertyErrors.add("name", "name", reader, errors)
            }

            if ((!descriptionWasNull).and(description == null)) {
                errors =
                    MissingPropertyErrors.add(
                        "description",
                        "description",
                        reader,
                        errors
                    )
            }

            if ((!decorationCategoryWasNull).and(decorationCategory == null)) {
                errors =
                    MissingPropertyErrors.add(
                        "decorationCategory",
                        "type",
                        reader,
                        errors
                    )
            }

            if ((!itemCellImageWasNull).and(itemCellImage == null)) {
                errors =
                    MissingPropertyErrors.add("itemCellImage", "cover_img", reader, errors)
            }

            // Example: an object with every string key and type but neither new nor using yields
            // two missing-property lines, for isNew and isInUse, while the absent expired_time and
            // gain_type add none.
            if ((!isNewWasNull).and(isNew == null)) {
                errors = MissingPropertyErrors.add("isNew", "new", reader, errors)
            }

            if ((!isInUseWasNull).and(isInUse == null)) {
                errors = MissingPropertyErrors.add("isInUse", "using", reader, errors)
            }

            // With errors empty, each required value is non-null here, since every null one was
            // passed to an add call above.
            return if (errors.size == 0) {
                MyDecorationData(
                    id = id!!,
                    name = name!!,
                    description = description!!,
                    decorationCategory = decorationCategory!!,
                    itemCellImage = itemCellImage!!,
                    isNew = isNew!!,
                    isInUse = isInUse!!,
                    expiredTime = expiredTime,
                    sourceCategory = sourceCategory
                )
            } else {
                throw JsonDataException(errors.joinToString("\n"))
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: MyDecorationData?) {
        if (value == null) {
            // Null values fail at once; nullSafe is needed to write them.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, value.id)
            writer.name("name")
            stringAdapter.toJson(writer, value.name)
            writer.name("description")
            stringAdapter.toJson(writer, value.description)
            writer.name("type")
            decorationCategoryAdapter.toJson(writer, value.decorationCategory)
            writer.name("cover_img")
            stringAdapter.toJson(writer, value.itemCellImage)
            writer.name("new")
            isNewAdapter.toJson(writer, value.isNew)
            writer.name("using")
            isInUseAdapter.toJson(writer, value.isInUse)
            // Optional values are still written with their key, and for null the qualified adapter
            // receives null and decides what is written.
            writer.name("expired_time")
            expiredTimeAdapter.toJson(writer, value.expiredTime)
            writer.name("gain_type")
            sourceCategoryAdapter.toJson(writer, value.sourceCategory)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MyDecorationData)"
    }
}
