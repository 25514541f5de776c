/*
 * Converts between JSON objects and PlayerUser with Moshi, mapping snake_case keys such as user_id
 * and instant_order_switch onto the model's properties. fromJson reads the object in one pass and
 * stores each recognised value in a local variable. It then checks the required properties and
 * throws a single JsonDataException that lists every null or absent one before it builds the
 * model. A bit in mask0 records whether avatar appeared, which chooses between the constructor
 * call that passes avatar and the one that leaves its default. toJson writes all seven keys in a
 * fixed order.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OnlineStatus
import com.pk.data.serialize.OnlineStatusType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class PlayerUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlayerUser>() {

    /**
     * Key order matters: selectName returns an index into this list, and each index is a branch of
     * the when in fromJson, so inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_id",
        "nickname",
        "avatar",
        "signature",
        "instant_order_switch",
        "online",
        "is_today_birthday"
    )

    /**
     * One non-null String adapter serves user_id, nickname, avatar and signature, for both reading
     * and writing.
     */
    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(
        kotlin.String::class.java,
        emptySet(),
        "id"
    )

    /**
     * The qualifier annotation makes Moshi pick the adapter registered for BooleanType rather than
     * the plain Boolean adapter.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<kotlin.Boolean> = moshi.adapter(
        kotlin.Boolean::class.java,
        setOf<Annotation>(BooleanType()),
        "fastReply"
    )

    private val onlineStatusAtOnlineStatusTypeAdapter:
            JsonAdapter<OnlineStatus> = moshi.adapter(
        OnlineStatus::class.java,
        setOf<Annotation>(OnlineStatusType()),
        "onlineStatus"
    )

    /**
     * Uses the boxed Boolean type so the adapter can yield null; is_today_birthday is the only key
     * read without any null or presence check.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter:
            JsonAdapter<kotlin.Boolean?> = moshi.adapter(
        kotlin.Boolean::class.javaObjectType,
        setOf<Annotation>(OptionalBooleanType()),
        "isTodayBirthday"
    )

    override fun fromJson(reader: JsonReader): PlayerUser {
        var id: String? = null
        var name: String? = null
        var avatar: String? = null
        var signature: String? = null
        var fastReply: kotlin.Boolean? = null
        var onlineStatus: OnlineStatus? = null
        var isTodayBirthday: kotlin.Boolean? = null

        // A _set flag of 1 means a JSON null was already reported for that property, so the check
        // after the loop does not add a second, missing-property error for it; for example
        // {"user_id": null} yields one entry, not two.
        var id_set = 0
        var name_set = 0
        var signature_set = 0
        var fastReply_set = 0
        var onlineStatus_set = 0

        // All bits start set; clearing bit 2 (value 4) marks that the avatar key was present.
        var mask0 = -1

        // Errors collect here instead of throwing at the first one, so a single exception can
        // report every bad property.
        var missingFields = emptySet<kotlin.String>()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value together, so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        missingFields = UnexpectedNullErrors.add("id", "user_id", reader, missingFields)
                        id_set = 1
                    } else {
                        id = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        missingFields = UnexpectedNullErrors.add("name", "nickname", reader, missingFields)
                        name_set = 1
                    } else {
                        name = value
                    }
                }
                // Avatar is assigned directly even when it is null, but a null still records an
                // error, so the exception fires before avatar!! can run. The mask step traces as
                // -1.inv() = 0, then or 4 = 4, then inv = -5, which is the value the return
                // checks.
                2 -> {
                    avatar = stringAdapter.fromJson(reader)
                    if (avatar == null) {
                        missingFields = UnexpectedNullErrors.add("avatar", "avatar", reader, missingFields)
                    }
                    // avatar was given, so its default value is not used
                    mask0 = mask0.inv().or(4).inv()
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        missingFields = UnexpectedNullErrors.add("signature", "signature", reader, missingFields)
                        signature_set = 1
                    } else {
                        signature = value
                    }
                }
                4 -> {
                    val value = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (value == null) {
                        missingFields = UnexpectedNullErrors.add("fastReply", "instant_order_switch", reader, missingFields)
                        fastReply_set = 1
                    } else {
                        fastReply = value
                    }
                }
                5 -> {
                    val value = onlineStatusAtOnlineStatusTypeAdapter.fromJson(reader)
                    if (value == null) {
                        missingFields = UnexpectedNullErrors.add("onlineStatus", "online", reader, missingFields)
                        onlineStatus_set = 1
                    } else {
                        onlineStatus = value
                    }
                }
                // An absent or null key leaves this null, and the model takes that null as is.
                6 -> isTodayBirthday =
                    nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only properties that were neither seen as null nor given a value are reported missing;
        // avatar has no such check because its constructor default covers its absence.
        if (id_set == 0 && id == null) {
            missingFields = MissingPropertyErrors.add("id", "user_id", reader, missingFields)
        }

        if (name_set == 0 && name == null) {
            missingFields = MissingPropertyErrors.add("name", "nickname", reader, missingFields)
        }

        if (signature_set == 0 && signature == null) {
            missingFields = MissingPropertyErrors.add("signature", "signature", reader, missingFields)
        }

        if (fastReply_set == 0 && fastReply == null) {
            missingFields = MissingPropertyErrors.add("fastReply", "instant_order_switch", reader, missingFields)
        }

        if (onlineStatus_set == 0 && onlineStatus == null) {
            missingFields = MissingPropertyErrors.add("onlineStatus", "online", reader, missingFields)
        }

        // Messages from both helpers are joined one per line into the exception text.
        if (missingFields.size != 0) {
            throw JsonDataException(missingFields.joinToString("\n"))
        }

        // -5 means only bit 2 was cleared, so avatar was in the JSON; otherwise avatar is left out
        // and PlayerUser's own default applies. The !! operators hold because any null required
        // value was already turned into an error above.
        return if (mask0 == -5) {
            PlayerUser(
                id = id!!,
                name = name!!,
                avatar = avatar!!,
                signature = signature!!,
                fastReply = fastReply!!,
                onlineStatus = onlineStatus!!,
                isTodayBirthday = isTodayBirthday
            )
        } else {
            // avatar was absent, so its default value is used
            PlayerUser(
                id = id!!,
                name = name!!,
                signature = signature!!,
                fastReply = fastReply!!,
                onlineStatus = onlineStatus!!,
                isTodayBirthday = isTodayBirthday
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PlayerUser?
    ) {
        // A null model is rejected rather than written as JSON null; Moshi's nullSafe wrapper
        // handles that case.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(
            writer,
            value.id
        )
        writer.name("nickname")
        stringAdapter.toJson(
            writer,
            value.name
        )
        // Avatar is always written, even when it came from the constructor default, so a round
        // trip emits a key that the input may not have had.
        writer.name("avatar")
        stringAdapter.toJson(
            writer,
            value.avatar
        )
        writer.name("signature")
        stringAdapter.toJson(
            writer,
            value.signature
        )
        writer.name("instant_order_switch")
        booleanAtBooleanTypeAdapter.toJson(
            writer,
            value.fastReply
        )
        writer.name("online")
        onlineStatusAtOnlineStatusTypeAdapter.toJson(
            writer,
            value.onlineStatus
        )
        // This key goes through the nullable adapter, so a null isTodayBirthday is passed on
        // instead of being rejected.
        writer.name("is_today_birthday")
        nullableBooleanAtOptionalBooleanTypeAdapter.toJson(
            writer,
            value.isTodayBirthday
        )
        writer.endObject()
    }

    /**
     * This label appears when the adapter is printed, for example in debugging output.
     */
    override fun toString(): kotlin.String {
        return "GeneratedJsonAdapter(PlayerUser)"
    }
}
