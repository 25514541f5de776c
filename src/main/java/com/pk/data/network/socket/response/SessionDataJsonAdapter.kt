/*
 * Converts SessionData to and from a JSON object with Moshi, mapping snake_case keys such as
 * client_id and current_user_id onto properties with other names such as requestId and
 * senderUserId. Each property adapter is looked up once from the Moshi instance when the adapter
 * is built, and reused for every read and write. fromJson matches keys by their index in options
 * and keeps the values in locals. It gathers null and missing-key errors and throws them together,
 * then builds the object through the primary constructor or, when any of four defaulted keys was
 * absent, through the synthetic default constructor driven by mask0.
 */
package com.pk.data.network.socket.response

import com.pk.data.network.response.DecorationMeta
import com.pk.data.repository.user.NicknameStyle
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OfficialMessageType
import com.pk.data.serialize.OfficialMessageTypeAnnotation
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class SessionDataJsonAdapter(moshi: Moshi) : JsonAdapter<SessionData>() {

    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson dispatch on. Inserting or reordering a name shifts every later branch:
     * is_block is index 12 and on_air is index 22.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "session_id",
            "client_id",
            "owner",
            "current_user_id",
            "name",
            "nickname_style",
            "avatar",
            "members",
            "current_format",
            "current_content",
            "unread",
            "status",
            "is_block",
            "official",
            "official_user",
            "official_type",
            "new_session",
            "update_time",
            "create_time",
            "decorate",
            "is_today_birthday",
            "is_potential",
            "on_air"
        )

    /**
     * Reads and writes all nine non-null string keys, from session_id to create_time. The null
     * checks in fromJson deal with a null result from this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "sessionId")

    /**
     * Used only for client_id, whose requestId property may be null. It resolves the same String
     * type as stringAdapter and differs only in how fromJson treats a null result.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "requestId")

    /**
     * nickname_style may be null or absent, and neither case raises an error.
     */
    private val nullableNicknameStyleAdapter: JsonAdapter<NicknameStyle?> =
        moshi.adapter(NicknameStyle::class.java, emptySet(), "nicknameStyle")

    /**
     * Parses members as a list of strings, and fromJson reports a JSON null here as an error.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "memberIds")

    /**
     * unread and status use primitive Long and Int adapters, but fromJson still checks their
     * results for null before the constructor needs them.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "unreadCount")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "sessionStatus")

    /**
     * The BooleanType qualifier makes Moshi pick the adapter registered for that annotation
     * instead of the plain Boolean one. The four Boolean fields resolve the same type and
     * qualifier and differ only in the property name passed.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, setOf(BooleanType()), "isBlocked")

    private val booleanAtBooleanTypeAdapter1: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, setOf(BooleanType()), "isOfficial")

    private val booleanAtBooleanTypeAdapter2: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, setOf(BooleanType()),
        "isGM")

    private val
            /**
             * official_type is decoded through the adapter registered for
             * OfficialMessageTypeAnnotation and, like the Boolean flags, must not be null.
             */
            officialMessageTypeAtOfficialMessageTypeAnnotationAdapter: JsonAdapter<OfficialMessageType> =
            moshi.adapter(OfficialMessageType::class.java, setOf(OfficialMessageTypeAnnotation()),
            "officialMessageType")

    private val booleanAtBooleanTypeAdapter3: JsonAdapter<Boolean> =
            moshi.adapter(
                Boolean::class.java, setOf(BooleanType()), "isNewSession")

    /**
     * Parses decorate. An absent key falls back to the SessionData default, while an explicit null
     * is still an error.
     */
    private val listOfNullableEAdapter1: JsonAdapter<List<DecorationMeta>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DecorationMeta::class.java),
            emptySet(), "decorationMetaList")

    /**
     * javaObjectType together with the OptionalBooleanType qualifier lets is_today_birthday and
     * is_potential read as null, and fromJson accepts that without error.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "isTodayBirthday")

    private val nullableBooleanAtOptionalBooleanTypeAdapter1: JsonAdapter<Boolean?> =
            moshi.adapter(
                Boolean::class.javaObjectType, setOf(OptionalBooleanType()),
                "isPotentialCustomer")

    /**
     * on_air may be null or absent with no error.
     */
    private val nullableOnAirInfoAdapter: JsonAdapter<OnAirInfo?> =
            moshi.adapter(OnAirInfo::class.java, emptySet(), "onAirInfo")

    /**
     * Builds a fixed label naming SessionData. The 39 is only the initial capacity of the builder.
     */
    override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("SessionData").append(')') }

    /**
     * Reads one JSON object in a single pass. Each known key fills its local, nulls for non-null
     * properties are logged as errors, and unknown keys are skipped. After the object closes, keys
     * never seen are reported as missing, and any error aborts the read. Otherwise the result is
     * built by one of two constructors, chosen by mask0. A repeated key overwrites the earlier
     * value, but an error logged for an earlier null occurrence stays.
     */
    override fun fromJson(reader: JsonReader): SessionData {
        var sessionId: String? = null
        var clientId: String? = null
        var owner: String? = null
        var currentUserId: String? = null
        var name: String? = null
        var nicknameStyle: NicknameStyle? = null
        var avatar: String? = null
        var members: List<String>? = null
        var currentFormat: String? = null
        var currentContent: String? = null
        var unread: Long? = null
        var status: Int? = null
        var isBlock: Boolean? = null
        var isOfficial: Boolean? = null
        var officialUser: Boolean? = null
        var officialType: OfficialMessageType? = null
        var newSession: Boolean? = null
        var updateTime: String? = null
        var createTime: String? = null
        var decorate: List<DecorationMeta>? = null
        var isTodayBirthday: Boolean? = null
        var isPotential: Boolean? = null
        var onAir: OnAirInfo? = null
        // Starts with every bit set, and a set bit passed to the synthetic constructor means the
        // default is used. Only four keys clear a bit: client_id bit 1, nickname_style bit 5,
        // decorate bit 19 and is_potential bit 21.
        var mask0 = 0xFFFFFFFF.toInt()
        reader.beginObject()
        // Errors are collected while reading and thrown together once the object is done
        var errors: Set<String> = emptySet()
        // Bits of required properties already reported as null, so they are not reported again as missing
        var mask = 0
        while (reader.hasNext()) {
            // selectName gives the key's index within options, or -1 when the name is not listed.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are skipped, so extra fields
                    // do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null property logs an error and sets its bit in mask.
                    // Reading then goes on, so later problems end up in the same exception.
                    sessionId = this.stringAdapter.fromJson(reader)
                    if (sessionId == null) {
                        errors = UnexpectedNullErrors.add("sessionId", "session_id", reader, errors)
                        mask = mask or 0x1
                    }
                }
                1 -> {
                    clientId = this.nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null
                    // client_id is passed as null rather than replaced by the default.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    owner = this.stringAdapter.fromJson(reader)
                    if (owner == null) {
                        errors = UnexpectedNullErrors.add("ownerId", "owner", reader, errors)
                        mask = mask or 0x2
                    }
                }
                3 -> {
                    currentUserId = this.stringAdapter.fromJson(reader)
                    if (currentUserId == null) {
                        errors = UnexpectedNullErrors.add("senderUserId", "current_user_id", reader,
                        errors)
                        mask = mask or 0x4
                    }
                }
                4 -> {
                    name = this.stringAdapter.fromJson(reader)
                    if (name == null) {
                        errors = UnexpectedNullErrors.add("name", "name", reader, errors)
                        mask = mask or 0x8
                    }
                }
                5 -> {
                    nicknameStyle = nullableNicknameStyleAdapter.fromJson(reader)
                    // Bit 5 is cleared the same way, so an explicit null nickname_style is kept
                    // rather than defaulted.
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    avatar = this.stringAdapter.fromJson(reader)
                    if (avatar == null) {
                        errors = UnexpectedNullErrors.add("avatar", "avatar", reader, errors)
                        mask = mask or 0x20
                    }
                }
                7 -> {
                    members = this.listOfNullableEAdapter.fromJson(reader)
                    if (members == null) {
                        errors = UnexpectedNullErrors.add("memberIds", "members", reader, errors)
                        mask = mask or 0x40
                    }
                }
                8 -> {
                    currentFormat = this.stringAdapter.fromJson(reader)
                    if (currentFormat == null) {
                        errors = UnexpectedNullErrors.add("messageFormat", "current_format", reader,
                        errors)
                        mask = mask or 0x80
                    }
                }
                9 -> {
                    currentContent = this.stringAdapter.fromJson(reader)
                    if (currentContent == null) {
                        errors = UnexpectedNullErrors.add("messageContent", "current_content", reader,
                                errors)
                        mask = mask or 0x100
                    }
                }
                10 -> {
                    unread = this.longAdapter.fromJson(reader)
                    if (unread == null) {
                        errors = UnexpectedNullErrors.add("unreadCount", "unread", reader, errors)
                        mask = mask or 0x200
                    }
                }
                11 -> {
                    status = this.intAdapter.fromJson(reader)
                    if (status == null) {
                        errors = UnexpectedNullErrors.add("sessionStatus", "status", reader, errors)
                        mask = mask or 0x400
                    }
                }
                12 -> {
                    isBlock = this.booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (isBlock == null) {
                        errors = UnexpectedNullErrors.add("isBlocked", "is_block", reader,
                        errors)
                        mask = mask or 0x800
                    }
                }
                13 -> {
                    isOfficial = this.booleanAtBooleanTypeAdapter1.fromJson(reader)
                    if (isOfficial == null) {
                        errors = UnexpectedNullErrors.add("isOfficial", "official", reader, errors)
                        mask = mask or 0x1000
                    }
                }
                14 -> {
                    // official_user feeds the isGM property, while official feeds isOfficial.
                    officialUser = this.booleanAtBooleanTypeAdapter2.fromJson(reader)
                    if (officialUser == null) {
                        errors = UnexpectedNullErrors.add("isGM", "official_user", reader, errors)
                        mask = mask or 0x2000
                    }
                }
                15 -> {
                    officialType =
                            this.officialMessageTypeAtOfficialMessageTypeAnnotationAdapter.fromJson(reader)
                    if (officialType == null) {
                        errors = UnexpectedNullErrors.add("officialMessageType", "official_type",
                        reader, errors)
                        mask = mask or 0x4000
                    }
                }
                16 -> {
                    newSession = this.booleanAtBooleanTypeAdapter3.fromJson(reader)
                    if (newSession == null) {
                        errors = UnexpectedNullErrors.add("isNewSession", "new_session", reader,
                        errors)
                        mask = mask or 0x8000
                    }
                }
                17 -> {
                    updateTime = this.stringAdapter.fromJson(reader)
                    if (updateTime == null) {
                        errors = UnexpectedNullErrors.add("updateTime", "update_time", reader,
                        errors)
                        mask = mask or 0x10000
                    }
                }
                18 -> {
                    createTime = this.stringAdapter.fromJson(reader)
                    if (createTime == null) {
                        errors = UnexpectedNullErrors.add("createTime", "create_time", reader,
                        errors)
                        mask = mask or 0x20000
                    }
                }
                19 -> {
                    decorate = this.listOfNullableEAdapter1.fromJson(reader)
                    // An explicit null decorate is an error but sets no mask bit, since decorate
                    // has no missing-key check below. An absent key instead leaves bit 19 set in
                    // mask0, so the default applies.
                    if (decorate == null) {
                        errors = UnexpectedNullErrors.add("decorationMetaList", "decorate", reader,
                        errors)
                    }
                    mask0 = mask0 and 0xFFF7FFFF.toInt()
                }
                // is_today_birthday and on_air accept null and change no mask0 bit.
                20 -> isTodayBirthday = this.nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(
                    reader
                )
                21 -> {
                    isPotential = this.nullableBooleanAtOptionalBooleanTypeAdapter1.fromJson(reader)
                    // Clearing bit 21 keeps the is_potential value that was read, even null,
                    // instead of the default.
                    mask0 = mask0 and 0xFFDFFFFF.toInt()
                }
                22 -> onAir = this.nullableOnAirInfoAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace before any validation, so the reader has passed this whole
        // object even when a later check throws.
        reader.endObject()
        // A key is reported missing only when its value is null and no null error was already
        // logged for it. For {"session_id": null}, bit 0x1 is set, so only the null error appears,
        // while an object with no session_id key yields the missing error.
        if ((mask and 0x1) == 0 && sessionId == null) {
            errors = MissingPropertyErrors.add("sessionId", "session_id", reader, errors)
        }
        if ((mask and 0x2) == 0 && owner == null) {
            errors = MissingPropertyErrors.add("ownerId", "owner", reader, errors)
        }
        if ((mask and 0x4) == 0 && currentUserId == null) {
            errors = MissingPropertyErrors.add("senderUserId", "current_user_id", reader, errors)
        }
        if ((mask and 0x8) == 0 && name == null) {
            errors = MissingPropertyErrors.add("name", "name", reader, errors)
        }
        if ((mask and 0x20) == 0 && avatar == null) {
            errors = MissingPropertyErrors.add("avatar", "avatar", reader, errors)
        }
        if ((mask and 0x40) == 0 && members == null) {
            errors = MissingPropertyErrors.add("memberIds", "members", reader, errors)
        }
        if ((mask and 0x80) == 0 && currentFormat == null) {
            errors = MissingPropertyErrors.add("messageFormat", "current_format", reader, errors)
        }
        if ((mask and 0x100) == 0 && currentContent == null) {
            errors = MissingPropertyErrors.add("messageContent", "current_content", reader, errors)
        }
        if ((mask and 0x200) == 0 && unread == null) {
            errors = MissingPropertyErrors.add("unreadCount", "unread", reader, errors)
        }
        if ((mask and 0x400) == 0 && status == null) {
            errors = MissingPropertyErrors.add("sessionStatus", "status", reader, errors)
        }
        if ((mask and 0x800) == 0 && isBlock == null) {
            errors = MissingPropertyErrors.add("isBlocked", "is_block", reader, errors)
        }
        if ((mask and 0x1000) == 0 && isOfficial == null) {
            errors = MissingPropertyErrors.add("isOfficial", "official", reader, errors)
        }
        if ((mask and 0x2000) == 0 && officialUser == null) {
            errors = MissingPropertyErrors.add("isGM", "official_user", reader, errors)
        }
        if ((mask and 0x4000) == 0 && officialType == null) {
            errors = MissingPropertyErrors.add("officialMessageType", "official_type", reader, errors)
        }
        if ((mask and 0x8000) == 0 && newSession == null) {
            errors = MissingPropertyErrors.add("isNewSession", "new_session", reader, errors)
        }
        if ((mask and 0x10000) == 0 && updateTime == null) {
            errors = MissingPropertyErrors.add("updateTime", "update_time", reader, errors)
        }
        // No missing check exists for client_id, nickname_style, decorate, is_today_birthday,
        // is_potential or on_air; their absence is left to defaults or null.
        if ((mask and 0x20000) == 0 && createTime == null) {
            errors = MissingPropertyErrors.add("createTime", "create_time", reader, errors)
        }
        // All collected errors go into one JsonDataException, one per line. A payload lacking
        // three required keys gives a three-line message.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // 0xFFD7FFDD is the all-ones start with bits 1, 5, 19 and 21 cleared, which means all four
        // defaulted keys were present. If only client_id is absent, bit 1 stays set, mask0 becomes
        // 0xFFD7FFDF, and the synthetic constructor path is taken.
        return if (mask0 == 0xFFD7FFDD.toInt()) {
            // The !! operators cannot fail here. Every non-null property was either read non-null
            // or logged an error that has already thrown. decorate is non-null because bit 19 is
            // cleared only when the key was read, and a null there would have thrown.
            SessionData(sessionId!!, clientId, owner!!, currentUserId!!, name!!, nicknameStyle,
            avatar!!, members!!, currentFormat!!, currentContent!!, unread!!, status!!,
            isBlock!!, isOfficial!!, officialUser!!, officialType!!, newSession!!,
            updateTime!!, createTime!!, decorate!!, isTodayBirthday, isPotential, onAir)
        } else {
            // Defaulted properties go through the synthetic constructor that takes the mask
            val constructorRef =
                SessionData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, NicknameStyle::class.java,
                String::class.java, List::class.java, String::class.java, String::class.java,
                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, OfficialMessageType::class.java,
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                List::class.java, java.lang.Boolean::class.java, java.lang.Boolean::class.java,
                OnAirInfo::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            // Arguments follow the declared parameter order: the 23 property values, then mask0 to
            // tell the constructor which parameters take their defaults, then null for the marker
            // parameter. Any change to the SessionData constructor needs the type list above and
            // this call updated to match.
            constructorRef.newInstance(sessionId, clientId, owner, currentUserId, name, nicknameStyle, avatar,
            members, currentFormat, currentContent, unread, status, isBlock, isOfficial,
            officialUser, officialType, newSession, updateTime, createTime, decorate,
            isTodayBirthday, isPotential, onAir, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SessionData?) {
        val value: SessionData = value_ ?: throw NullPointerException("value was null! Wrap in " +
                ".nullSafe() to write nullable values.")
        // Every key is written in the order of options, under the same names and through the same
        // adapters and qualifiers that fromJson uses. Whether keys holding null values appear in
        // the output depends on the serializeNulls setting of the writer.
        writer.beginObject()
        writer.name("session_id")
        this.stringAdapter.toJson(writer, value.sessionId)
        writer.name("client_id")
        // client_id carries requestId, and several other keys differ from their property names,
        // such as owner for ownerId and current_user_id for senderUserId.
        this.nullableStringAdapter.toJson(writer, value.requestId)
        writer.name("owner")
        this.stringAdapter.toJson(writer, value.ownerId)
        writer.name("current_user_id")
        this.stringAdapter.toJson(writer, value.senderUserId)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("nickname_style")
        this.nullableNicknameStyleAdapter.toJson(writer, value.nicknameStyle)
        writer.name("avatar")
        this.stringAdapter.toJson(writer, value.avatar)
        writer.name("members")
        this.listOfNullableEAdapter.toJson(writer, value.memberIds)
        writer.name("current_format")
        this.stringAdapter.toJson(writer, value.messageFormat)
        writer.name("current_content")
        this.stringAdapter.toJson(writer, value.messageContent)
        writer.name("unread")
        this.longAdapter.toJson(writer, value.unreadCount)
        writer.name("status")
        this.intAdapter.toJson(writer, value.sessionStatus)
        writer.name("is_block")
        this.booleanAtBooleanTypeAdapter.toJson(writer, value.isBlocked)
        writer.name("official")
        this.booleanAtBooleanTypeAdapter1.toJson(writer, value.isOfficial)
        writer.name("official_user")
        this.booleanAtBooleanTypeAdapter2.toJson(writer, value.isGM)
        writer.name("official_type")
        this.officialMessageTypeAtOfficialMessageTypeAnnotationAdapter.toJson(writer,
                value.officialMessageType)
        writer.name("new_session")
        this.booleanAtBooleanTypeAdapter3.toJson(writer, value.isNewSession)
        writer.name("update_time")
        this.stringAdapter.toJson(writer, value.updateTime)
        writer.name("create_time")
        this.stringAdapter.toJson(writer, value.createTime)
        writer.name("decorate")
        this.listOfNullableEAdapter1.toJson(writer, value.decorationMetaList)
        writer.name("is_today_birthday")
        this.nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.isTodayBirthday)
        writer.name("is_potential")
        this.nullableBooleanAtOptionalBooleanTypeAdapter1.toJson(writer, value.isPotentialCustomer)
        writer.name("on_air")
        this.nullableOnAirInfoAdapter.toJson(writer, value.onAirInfo)
        writer.endObject()
    }
}
