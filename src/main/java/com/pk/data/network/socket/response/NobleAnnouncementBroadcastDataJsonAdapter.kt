/*
 * Maps NobleAnnouncementBroadcastData to and from a JSON object with eight keys. fromJson walks
 * the object once, sending each key by its index in the options table to a String,
 * SimpleUserProfile, SimpleRoomInfo, DecorationMeta or SimpleNobleData adapter, and skips unknown
 * keys. Each of the six required fields has a nullable local and a hasMissing flag. Every null or
 * absent required field is folded into one set, which becomes a single JsonDataException after the
 * object closes. The decorate and noble_info keys are optional and pass through unchecked, and
 * toJson writes all eight keys in a fixed order.
 */
package com.pk.data.network.socket.response


import com.pk.data.network.response.DecorationMeta
import com.pk.data.network.response.SimpleNobleData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unexpectednull.UnexpectedNullErrors



import missingerrors.MissingPropertyErrors

class NobleAnnouncementBroadcastDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NobleAnnouncementBroadcastData>() {

    /**
     * Order matters here: selectName returns the position in this list, and the when branches use
     * 0 for content through 7 for web_link.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "content",
        "user_profile",
        "decorate",
        "noble_info",
        "voice_room",
        "type",
        "link",
        "web_link"
    )

    /**
     * This adapter is shared by content, type, link and web_link.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "content"
        )

    private val simpleUserProfileAdapter: com.squareup.moshi.JsonAdapter<SimpleUserProfile> =
        moshi.adapter(
            SimpleUserProfile::class.java,
            emptySet(),
            "user"
        )

    /**
     * The word "nullable" in the name reflects how the adapter is used: fromJson stores its result
     * without a null check, and toJson passes it a null decorationMeta as is.
     */
    private val nullableDecorationMetaAdapter: com.squareup.moshi.JsonAdapter<DecorationMeta> =
        moshi.adapter(
            DecorationMeta::class.java,
            emptySet(),
            "decorationMeta"
        )

    private val nullableSimpleNobleDataAdapter: com.squareup.moshi.JsonAdapter<SimpleNobleData> =
        moshi.adapter(
            SimpleNobleData::class.java,
            emptySet(),
            "noble"
        )

    private val simpleRoomInfoAdapter: com.squareup.moshi.JsonAdapter<SimpleRoomInfo> =
        moshi.adapter(
            SimpleRoomInfo::class.java,
            emptySet(),
            "voiceRoom"
        )


    override fun toString(): String = "GeneratedJsonAdapter(NobleAnnouncementBroadcastData)"

    override fun fromJson(reader: JsonReader): NobleAnnouncementBroadcastData {
        var content: String? = null
        var user: SimpleUserProfile? = null
        var voiceRoom: SimpleRoomInfo? = null
        var type: String? = null
        var link: String? = null
        // This local holds the web_link value, which becomes webLink in the result.
        var webAddress: String? = null
        // The optional fields have no hasMissing flag: an absent key and a JSON null both leave
        // them null, and neither produces an error.
        var decorationMeta: DecorationMeta? = null
        var noble:  SimpleNobleData? = null
        var hasMissingContent = false
        var hasMissingUser = false
        var hasMissingVoiceRoom = false
        var hasMissingType = false
        var hasMissingLink = false
        var hasMissingWebAddress = false
        // This set collects one entry per problem; each add call returns the set that replaces it.
        var missing: Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For index -1, selectName has left the unrecognised name unread, so both the
                    // name and its value are skipped before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val readContent = stringAdapter.fromJson(reader)
                    if (readContent == null) {
                        missing = UnexpectedNullErrors.add(
                            "content",
                            "content",
                            reader,
                            missing
                        )
                        hasMissingContent = true
                    } else {
                        content = readContent
                    }
                }
                1 -> {
                    val readUser = simpleUserProfileAdapter.fromJson(reader)
                    if (readUser == null) {
                        // A null user_profile is recorded and flagged, but parsing does not stop,
                        // so a null user and a null voice_room end up in the same exception.
                        missing = UnexpectedNullErrors.add(
                            "user",
                            "user_profile",
                            reader,
                            missing
                        )
                        hasMissingUser = true
                    } else {
                        user = readUser
                    }
                }
                2 -> {
                    // A repeated decorate key overwrites the earlier value, including with null.
                    decorationMeta = nullableDecorationMetaAdapter.fromJson(reader)
                }
                3 -> {
                    noble = nullableSimpleNobleDataAdapter.fromJson(reader)
                }
                4 -> {
                    val readVoiceRoom = simpleRoomInfoAdapter.fromJson(reader)
                    if (readVoiceRoom == null) {
                        missing = UnexpectedNullErrors.add(
                            "voiceRoom",
                            "voice_room",
                            reader,
                            missing
                        )
                        hasMissingVoiceRoom = true
                    } else {
                        voiceRoom = readVoiceRoom
                    }
                }
                5 -> {
                    val readType = stringAdapter.fromJson(reader)
                    if (readType == null) {
                        missing = UnexpectedNullErrors.add(
                            "type",
                            "type",
                            reader,
                            missing
                        )
                        hasMissingType = true
                    } else {
                        type = readType
                    }
                }
                6 -> {
                    val readLink = stringAdapter.fromJson(reader)
                    if (readLink == null) {
                        missing = UnexpectedNullErrors.add(
                            "link",
                            "link",
                            reader,
                            missing
                        )
                        hasMissingLink = true
                    } else {
                        link = readLink
                    }
                }
                7 -> {
                    val readWebAddress = stringAdapter.fromJson(reader)
                    if (readWebAddress == null) {
                        // The error uses the property name webLink and the key web_link, not the
                        // name of the local.
                        missing = UnexpectedNullErrors.add(
                            "webLink",
                            "web_link",
                            reader,
                            missing
                        )
                        hasMissingWebAddress = true
                    } else {
                        webAddress = readWebAddress
                    }
                }
            }
        }
        reader.endObject()
        // xor true is a logical not, so content is reported here only if its key never appeared; a
        // present null was already reported inside the loop.
        if ((hasMissingContent xor true) and (content == null)) {
            missing = MissingPropertyErrors.add("content", "content", reader, missing)
        }
        if ((hasMissingUser xor true) and (null == user)) {
            missing = MissingPropertyErrors.add(
                "user",
                "user_profile",
                reader,
                missing
            )
        }
        if ((hasMissingVoiceRoom xor true) and (null == voiceRoom)) {
            missing = MissingPropertyErrors.add(
                "voiceRoom",
                "voice_room",
                reader,
                missing
            )
        }
        if ((hasMissingType xor true) and (null == type)) {
            missing = MissingPropertyErrors.add(
                "type",
                "type",
                reader,
                missing
            )
        }
        if ((hasMissingLink xor true) and (null == link)) {
            missing = MissingPropertyErrors.add(
                "link",
                "link",
                reader,
                missing
            )
        }
        if ((hasMissingWebAddress xor true) and (null == webAddress)) {
            missing = MissingPropertyErrors.add(
                "webLink",
                "web_link",
                reader,
                missing
            )
        }

        // Throwing only after all six checks gives the caller every problem at once; for example,
        // an object holding only content triggers five absence add calls, for user_profile,
        // voice_room, type, link and web_link.
        if (missing.isNotEmpty()) {
            throw JsonDataException(missing.joinToString("\n"))
        }

        // Optional fields are passed as read. The required ones are asserted non-null, which holds
        // provided each add call above left missing non-empty, since any null among them led to
        // such a call.
        return NobleAnnouncementBroadcastData(
            content = content!!,
            user = user!!,
            decorationMeta = decorationMeta,
            noble = noble,
            voiceRoom = voiceRoom!!,
            type = type!!,
            link = link!!,
            webLink = webAddress!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NobleAnnouncementBroadcastData?
    ) {
        // Null input is refused; nullSafe is the way to write the whole object as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        this.stringAdapter.toJson(writer, value.content)
        writer.name("user_profile")
        this.simpleUserProfileAdapter.toJson(
            writer,
            value.user
        )
        writer.name("decorate")
        // decorationMeta, and noble below, may be null and reach their adapters unchecked; what is
        // written for a null depends on those adapters and on the writer's null settings.
        this.nullableDecorationMetaAdapter.toJson(writer, value.decorationMeta)
        writer.name("noble_info")
        this.nullableSimpleNobleDataAdapter.toJson(writer, value.noble)
        writer.name("voice_room")
        this.simpleRoomInfoAdapter.toJson(
            writer,
            value.voiceRoom
        )
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("link")
        this.stringAdapter.toJson(writer, value.link)
        writer.name("web_link")
        this.stringAdapter.toJson(writer, value.webLink)
        writer.endObject()
    }
}
