/*
 * Moshi adapter between a {"switch", "push_setting"} object and NotifSettingsData. fromJson
 * gathers every null or absent key into one set and throws a single JsonDataException listing them
 * all. It builds the object only when that set is empty. toJson writes the two keys back through
 * the same delegate adapters.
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

class NotifSettingsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotifSettingsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("switch", "push_setting")

    /**
     * The BooleanType qualifier selects the adapter Moshi has for that annotation rather than the
     * plain Boolean one; the last argument names the property in lookup errors.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java, setOf(
                BooleanType()
            ), "pushNotifSwitch"
        )

    private val notifSettingsAdapter: JsonAdapter<NotifSettings> =
        moshi.adapter(
            NotifSettings::class.java,
            emptySet(), "settings"
        )

    override fun fromJson(reader: JsonReader): NotifSettingsData {
        var pushNotifSwitch: Boolean? = null
        var settings: NotifSettings? = null
        var missingProperty: Set<String> = emptySet()

        reader.beginObject()
        // These flags mean "delegate returned null", not "seen": they keep the missing-key checks
        // below from adding a second entry for a key already reported as null.
        var pushNotifSwitchSet = false
        var settingsSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown name unread, so skipName must run before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (value != null) {
                        pushNotifSwitch = value
                    } else {
                        // A later non-null repeat of the key overwrites the value but not this
                        // error, so the parse still fails.
                        pushNotifSwitchSet = true
                        missingProperty = UnexpectedNullErrors.add("pushNotifSwitch", "switch", reader, missingProperty)
                    }
                }
                1 -> {
                    val value = notifSettingsAdapter.fromJson(reader)
                    if (value != null) {
                        settings = value
                    } else {
                        settingsSet = true
                        missingProperty = UnexpectedNullErrors.add("settings", "push_setting", reader, missingProperty)
                    }
                }
            }
        }
        reader.endObject()

        if (!pushNotifSwitchSet && pushNotifSwitch == null) {
            missingProperty = MissingPropertyErrors.add("pushNotifSwitch", "switch", reader, missingProperty)
        }

        if (!settingsSet && settings == null) {
            missingProperty = MissingPropertyErrors.add("settings", "push_setting", reader, missingProperty)
        }

        // Example: {} leaves both keys unseen and unflagged, so both checks above add an entry,
        // and the two are joined by a newline into one message.
        if (missingProperty.isNotEmpty()) {
            throw JsonDataException(missingProperty.joinToString(separator = "\n"))
        }

        // Both !! hold because an empty error set means each key arrived with a non-null value.
        return NotifSettingsData(
            pushNotifSwitch = pushNotifSwitch!!,
            settings = settings!!
        )
    }

    override fun toJson(writer: JsonWriter, value: NotifSettingsData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("switch")
        booleanAtBooleanTypeAdapter.toJson(writer, value.pushNotifSwitch)
        writer.name("push_setting")
        notifSettingsAdapter.toJson(writer, value.settings)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "NotifSettingsData" + ")"
}
