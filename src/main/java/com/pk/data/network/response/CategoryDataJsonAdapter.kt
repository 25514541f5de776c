/*
 * Converts CategoryData to and from JSON with Moshi. fromJson walks the object's keys once, sends
 * each known key to an adapter for its type and skips the rest. It then collects every absent or
 * null required property into one set and throws a single JsonDataException listing them before it
 * builds the instance. toJson writes the three fields in a fixed order through the same adapters,
 * which are fetched from the Moshi instance once at construction and reused on every call.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class CategoryDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryData>() {
    /**
     * The key order here fixes the indexes selectName returns: 0 is id, 1 is name and 2 is skills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "skills")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Element adapter comes from the Moshi instance, so each NetworkSimpleSkillData is parsed by whatever
     * adapter that instance resolves.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<NetworkSimpleSkillData>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NetworkSimpleSkillData::class.java),
        emptySet(),
        "skills"
    )

    /**
     * Each value stays null until its key is read with a non-null value. The matching $set flag
     * marks a key that was present but null, so the absence checks after the loop skip it and that
     * property is reported only through the unexpected-null helper.
     */
    override fun fromJson(reader: JsonReader): CategoryData {
        var id: Int? = null
        var name: String? = null
        var skills: List<NetworkSimpleSkillData>? = null
        var missingProperty: Set<String> = emptySet()
        reader.beginObject()
        var `id$set` = false
        var `name$set` = false
        var `skills$set` = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value; for {"id":1,"id":null} id stays
                    // 1, but the null is still recorded and the flag is set.
                    val tmp = this.intAdapter.fromJson(reader)
                    if (tmp == null) {
                        missingProperty = UnexpectedNullErrors.add(
                            "id",
                            "id",
                            reader,
                            missingProperty
                        )
                        `id$set` = true
                    } else {
                        id = tmp
                    }
                }
                1 -> {
                    val tmp = this.stringAdapter.fromJson(reader)
                    if (tmp == null) {
                        missingProperty = UnexpectedNullErrors.add(
                            "name",
                            "name",
                            reader,
                            missingProperty
                        )
                        `name$set` = true
                    } else {
                        name = tmp
                    }
                }
                2 -> {
                    val tmp = this.listOfNullableEAdapter.fromJson(reader)
                    if (tmp == null) {
                        missingProperty = UnexpectedNullErrors.add(
                            "skills",
                            "skills",
                            reader,
                            missingProperty
                        )
                        `skills$set` = true
                    } else {
                        skills = tmp
                    }
                }
            }
        }
        reader.endObject()

        fun getMissingPropertiesString(): String =
            missingProperty.joinToString("\n")

        // A key that never appeared leaves both a false flag and a null value; for {"id":1} these
        // checks add entries for name and skills.
        if (!`id$set` && id == null) {
            missingProperty = MissingPropertyErrors.add(
                "id",
                "id",
                reader,
                missingProperty
            )
        }

        if (!`name$set` && name == null) {
            missingProperty = MissingPropertyErrors.add(
                "name",
                "name",
                reader,
                missingProperty
            )
        }

        if (skills == null && !`skills$set`) {
            missingProperty = MissingPropertyErrors.add("skills", "skills", reader, missingProperty)
        }

        // Any recorded entry aborts the parse, and the message lists one entry per line.
        if (missingProperty.size != emptySet<String>().size) {
            throw JsonDataException(getMissingPropertiesString())
        }

        // Each !! relies on the checks above having recorded every absent or null property, so the
        // throw happens first.
        return CategoryData(
            id = id!!,
            name = name!!,
            skills = skills!!
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoryData?) {
        // Null input is refused here; a nullable CategoryData needs this adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("skills")
        listOfNullableEAdapter.toJson(writer, value.skills)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CategoryData)"
}
