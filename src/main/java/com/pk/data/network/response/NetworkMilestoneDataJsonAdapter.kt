/*
 * Converts a milestone JSON object to NetworkMilestoneData and back, requiring id, name, image and
 * cover_img while the other four keys stay optional. fromJson reads the whole object before
 * judging it and collects problems instead of failing on the first one. A required key sent as
 * null is reported through UnexpectedNullErrors, and a required key never seen is reported through
 * MissingPropertyErrors. The collected messages are thrown together once the object is closed, and
 * the result is built only when none were collected. toJson writes all eight keys in declaration
 * order.
 */
package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.MilestoneStatusQualifier
import com.pk.data.serialize.MilestoneStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

@Suppress("unused")
internal class NetworkMilestoneDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkMilestoneData>() {
    /**
     * The when branches in fromJson use these positions, 0 to 7, so the order here must stay in
     * step with them.
     */
    private val options =
        JsonReader.Options.of(
            "id",
            "name",
            "image",
            "cover_img",
            "mission_description",
            "status",
            "score",
            "threshold",
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "missionDescription")

    /**
     * Passing MilestoneStatusQualifier makes Moshi pick the adapter registered for that qualifier
     * on MilestoneStatus rather than an unqualified one.
     */
    private val nullableMilestoneStatusAtMilestoneStatusQualifierAdapter: JsonAdapter<MilestoneStatus?> =
        moshi.adapter(
            MilestoneStatus::class.java,
            setOf(MilestoneStatusQualifier()),
            "status",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "score")

    override fun fromJson(reader: JsonReader): NetworkMilestoneData {
        // Accumulates error messages. Each add call returns a set that replaces this one.
        var missingProperty = emptySet<String>()
        var id: String? = null
        var name: String? = null
        var image: String? = null
        var coverImg: String? = null
        var missionDescription: String? = null
        var status: MilestoneStatus? = null
        var score: Int? = null
        var threshold: Int? = null

        // Each flag becomes true only when its key arrived with a JSON null, so the absence checks
        // after the loop do not report the same field a second time.
        var isIdPresent = false
        var isNamePresent = false
        var isImagePresent = false
        var isCoverImgPresent = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Example: {"id": null, "name": "a", "image": "b", "cover_img": "c"} makes the
                    // adapter return null. The run block then records an unexpected-null error,
                    // sets isIdPresent and leaves id null. The later absence check for id is
                    // skipped, and only that one entry reaches the throw below.
                    id = stringAdapter.fromJson(reader) ?: run { missingProperty = UnexpectedNullErrors.add("id", "id", reader, missingProperty); isIdPresent = true; null }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: run { missingProperty = UnexpectedNullErrors.add("name", "name", reader, missingProperty); isNamePresent = true; null }
                }
                2 -> {
                    image = stringAdapter.fromJson(reader) ?: run { missingProperty = UnexpectedNullErrors.add("image", "image", reader, missingProperty); isImagePresent = true; null }
                }
                3 -> {
                    coverImg = stringAdapter.fromJson(reader) ?: run { missingProperty = UnexpectedNullErrors.add("coverImg", "cover_img", reader, missingProperty); isCoverImgPresent = true; null }
                }
                4 -> {
                    missionDescription = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    status = nullableMilestoneStatusAtMilestoneStatusQualifierAdapter.fromJson(reader)
                }
                6 -> {
                    score = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    threshold = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // check all missing property
        if (!(isIdPresent) && id == null)
            // Reached for a required field whose key never appeared. If all four keys are absent,
            // all four are added before anything is thrown.
            missingProperty = MissingPropertyErrors.add("id", "id", reader, missingProperty)
        if (!(isNamePresent) && name == null)
            missingProperty = MissingPropertyErrors.add("name", "name", reader, missingProperty)
        if (!(isImagePresent) && image == null)
            missingProperty = MissingPropertyErrors.add("image", "image", reader, missingProperty)
        if (!(isCoverImgPresent) && coverImg == null)
            missingProperty = MissingPropertyErrors.add("coverImg", "cover_img", reader, missingProperty)

        // Joining with newlines puts every collected problem into the one exception message.
        if (missingProperty.isNotEmpty())
            throw JsonDataException(missingProperty.joinToString(separator = "\n"))

        // Each required field that is still null has passed through one of the add calls, and
        // these !! rely on the throw above to stop before they run.
        return NetworkMilestoneData(
            id = id!!,
            name = name!!,
            image = image!!,
            coverImg = coverImg!!,
            missionDescription = missionDescription,
            status = status,
            score = score,
            threshold = threshold,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkMilestoneData?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Optional fields are written even when null, as JSON nulls subject to the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("image")
        stringAdapter.toJson(writer, value.image)

        writer.name("cover_img")
        stringAdapter.toJson(writer, value.coverImg)

        writer.name("mission_description")
        nullableStringAdapter.toJson(writer, value.missionDescription)

        writer.name("status")
        nullableMilestoneStatusAtMilestoneStatusQualifierAdapter.toJson(writer, value.status)

        writer.name("score")
        nullableIntAdapter.toJson(writer, value.score)

        writer.name("threshold")
        nullableIntAdapter.toJson(writer, value.threshold)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkMilestoneData)"
}
