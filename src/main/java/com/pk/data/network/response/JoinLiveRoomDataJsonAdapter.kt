/*
 * Reads and writes JoinLiveRoomData as JSON with Moshi, using delegate adapters for each field
 * type that are looked up once when the adapter is built. fromJson walks the object once and
 * matches each key to its position in options. It keeps each value in a nullable local, then
 * checks that every required field was seen before building the object. All null and missing
 * problems are gathered into one JsonDataException. toJson writes all seven keys in a fixed order,
 * and the branch numbers in fromJson must stay in the same order as the names in options.
 */
package com.pk.data.network.response


import com.belraren.moshitypeadapter.generated.VTuberBackgroundQualifier
import com.pk.data.serialize.CdnType
import com.pk.data.serialize.CdnTypeAnnotation
import com.pk.data.serialize.VTuberBackground

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors




class JoinLiveRoomDataJsonAdapter(moshi: Moshi) : JsonAdapter<JoinLiveRoomData>() {

    /**
     * The position of each name here is the branch number that selectName returns; for example,
     * "cdn_id" is 5 and "background" is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("live_id", "live_user_id", "chat_token", "resolutions", "child_screen_url",
            "cdn_id", "background")

    /**
     * This one adapter serves all three required string fields; the last argument is only the
     * property name that Moshi uses in its messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "liveRoomId")

    private val listOfNullableEAdapter: JsonAdapter<List<LiveRoomResolutionData>> = moshi
        .adapter(Types.newParameterizedType(List::class.java, LiveRoomResolutionData::class.java),
            emptySet(), "resolutionList")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "pipStreamingUrl")

    /**
     * The annotation sets make Moshi choose the adapters registered for these qualifiers rather
     * than its default enum handling.
     */
    private val cdnTypeAtCdnTypeAnnotationAdapter: JsonAdapter<CdnType> =
        moshi.adapter(
            CdnType::class.java, setOf(CdnTypeAnnotation()),
            "cdnType")

    private val nullableVTuberBackgroundAtVTuberBackgroundQualifierAdapter:
        JsonAdapter<VTuberBackground?> =
        moshi.adapter(VTuberBackground::class.java,
            setOf(VTuberBackgroundQualifier()), "vTuberBackground")

    override fun fromJson(reader: JsonReader): JoinLiveRoomData {
        // Null and missing values are collected and reported together at the end.
        var errors: Set<String> = emptySet()
        // Each local stays null until its key is read; the Set flags below record only that a
        // required key was present with a null value, so the same field is not also reported as
        // missing.
        var liveRoomId: String? = null
        var ownerUserId: String? = null
        var token: String? = null
        var resolutionList: List<LiveRoomResolutionData>? = null
        var pipStreamingUrl: String? = null
        var cdnType: CdnType? = null
        var vTuberBackground: VTuberBackground? = null
        var liveRoomIdSet = false
        var ownerUserIdSet = false
        var tokenSet = false
        var resolutionListSet = false
        var cdnTypeSet = false
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If a required key appears twice, the later value replaces the earlier one; a
                // null after a good value still adds an error, and the parse fails.
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add("liveRoomId", "live_id", reader, errors)
                        liveRoomIdSet = true
                    } else {
                        liveRoomId = result
                    }
                }

                1 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add("ownerUserId", "live_user_id", reader, errors)
                        ownerUserIdSet = true
                    } else {
                        ownerUserId = result
                    }
                }

                2 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add("token", "chat_token", reader, errors)
                        tokenSet = true
                    } else {
                        token = result
                    }
                }

                3 -> {
                    val result = listOfNullableEAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add("resolutionList", "resolutions", reader, errors)
                        resolutionListSet = true
                    } else {
                        resolutionList = result
                    }
                }

                // Optional fields accept both null and absence, so they need no flag and raise no
                // error.
                4 -> {
                    pipStreamingUrl = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    val result = cdnTypeAtCdnTypeAnnotationAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add("cdnType", "cdn_id", reader, errors)
                        cdnTypeSet = true
                    } else {
                        cdnType = result
                    }
                }

                6 -> {
                    vTuberBackground =
                        nullableVTuberBackgroundAtVTuberBackgroundQualifierAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()
        // xor true negates the flag, so this check fires only when the key never appeared. For
        // example, a missing live_id leaves the flag false and the value null, which adds a
        // missing error; "live_id": null has already added a null error and set the flag, so this
        // check is skipped.
        if ((liveRoomIdSet xor true) and (liveRoomId == null)) {
            errors = MissingPropertyErrors.add("liveRoomId", "live_id", reader, errors)
        }
        if ((ownerUserIdSet xor true) and (ownerUserId == null)) {
            errors = MissingPropertyErrors.add("ownerUserId", "live_user_id", reader, errors)
        }
        if ((tokenSet xor true) and (token == null)) {
            errors = MissingPropertyErrors.add("token", "chat_token", reader, errors)
        }
        if ((resolutionListSet xor true) and (resolutionList == null)) {
            errors = MissingPropertyErrors.add("resolutionList", "resolutions", reader, errors)
        }
        if ((cdnTypeSet xor true) and (cdnType == null)) {
            errors = MissingPropertyErrors.add("cdnType", "cdn_id", reader, errors)
        }
        // Throwing here, before the !! assertions below, means those assertions only run when
        // every required value is non-null.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return JoinLiveRoomData(
            liveRoomId!!, ownerUserId!!, token!!, resolutionList!!,
            pipStreamingUrl, cdnType!!, vTuberBackground)
    }

    override fun toJson(writer: JsonWriter, value: JoinLiveRoomData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("live_id")
        stringAdapter.toJson(writer, value.liveRoomId)
        writer.name("live_user_id")
        stringAdapter.toJson(writer, value.ownerUserId)
        writer.name("chat_token")
        stringAdapter.toJson(writer, value.token)
        writer.name("resolutions")
        listOfNullableEAdapter.toJson(writer, value.resolutionList)
        // With Moshi's built-in String adapter, a null URL goes to the writer as a null value, and
        // the writer drops the key unless serializeNulls is enabled.
        writer.name("child_screen_url")
        nullableStringAdapter.toJson(writer, value.pipStreamingUrl)
        writer.name("cdn_id")
        cdnTypeAtCdnTypeAnnotationAdapter.toJson(writer, value.cdnType)
        writer.name("background")
        nullableVTuberBackgroundAtVTuberBackgroundQualifierAdapter.toJson(writer, value.vTuberBackground)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(JoinLiveRoomData)"
}
