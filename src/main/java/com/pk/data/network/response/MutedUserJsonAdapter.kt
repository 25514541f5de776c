/*
 * Converts a muted-user JSON object to a MutedUser and back. fromJson reads keys in any order and
 * matches each name against options. It dispatches by the returned index to one of two string
 * adapters. It then reports every required property that was null or absent in a single
 * JsonDataException. toJson writes the four keys in a fixed order, and the position of each name
 * in options must stay in step with the branches of fromJson's when.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class MutedUserJsonAdapter(moshi: Moshi) : JsonAdapter<MutedUser>() {

    /**
     * selectName returns the position in this list, so user_id is 0 and user_account is 3;
     * reordering the names without reordering the when branches would route values into the wrong
     * fields.
     */
    private val options = JsonReader.Options.of("user_id", "user_avatar", "user_name", "user_account")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "userId")

    /**
     * Only account goes through this adapter, and a null or absent user_account leaves account
     * null without adding an error.
     */
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "account")

    override fun fromJson(reader: JsonReader): MutedUser {
        var userId: String? = null
        var avatar: String? = null
        var userName: String? = null
        var account: String? = null
        // These flags separate a key sent as null from a key never sent, so the checks after
        // endObject add a missing-property error only for the latter and never report one property
        // twice.
        var userIdWasNull = false
        var avatarWasNull = false
        var userNameWasNull = false
        // Collects every null or missing required property before failing
        var errors: Set<String> = kotlin.collections.emptySet()
        reader.beginObject()

        while (true) {
            val hasNext = reader.hasNext()
            if (!hasNext) {
                break
            }

            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    userId = this.stringAdapter.fromJson(reader)
                    // If user_id appears twice the later value wins, but an earlier null has
                    // already been recorded in errors, so the object still fails.
                    if (userId == null) {
                        errors = UnexpectedNullErrors.add("userId", "user_id", reader, errors)
                        userIdWasNull = true
                    }
                }

                1 -> {
                    avatar = this.stringAdapter.fromJson(reader)
                    if (avatar == null) {
                        errors = UnexpectedNullErrors.add("avatar", "user_avatar", reader, errors)
                        avatarWasNull = true
                    }
                }

                2 -> {
                    userName = this.stringAdapter.fromJson(reader)
                    if (userName == null) {
                        errors = UnexpectedNullErrors.add("userName", "user_name", reader, errors)
                        userNameWasNull = true
                    }
                }

                3 -> {
                    account = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()
        // Example: for {"user_id": null, "user_avatar": "a"}, userId was flagged as null above and
        // is skipped here, while userName was never seen and is reported as missing, so errors
        // carries two entries.
        if ((!userIdWasNull).and(userId == null)) {
            errors = MissingPropertyErrors.add("userId", "user_id", reader, errors)
        }

        if ((!avatarWasNull).and(avatar == null)) {
            errors = MissingPropertyErrors.add("avatar", "user_avatar", reader, errors)
        }

        if ((!userNameWasNull).and(userName == null)) {
            errors = MissingPropertyErrors.add("userName", "user_name", reader, errors)
        }

        // Every required value still null has gone through one of the add calls, so the non-null
        // assertions below rely on those calls leaving errors non-empty.
        return if (errors.size == 0) {
            MutedUser(
                userId = userId!!,
                avatar = avatar!!,
                userName = userName!!,
                account = account
            )
        } else {
            // Each collected message becomes its own line of the exception text.
            throw JsonDataException(errors.joinToString("\n"))
        }
    }

    override fun toJson(writer: JsonWriter, value: MutedUser?) {
        if (value == null) {
            // Passing null fails at once; wrapping with nullSafe lets null values be written.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("user_id")
            this.stringAdapter.toJson(writer, value.userId)
            writer.name("user_avatar")
            this.stringAdapter.toJson(writer, value.avatar)
            writer.name("user_name")
            this.stringAdapter.toJson(writer, value.userName)
            writer.name("user_account")
            this.nullableStringAdapter.toJson(writer, value.account)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MutedUser)"
    }
}
