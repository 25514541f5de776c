/*
 * Moshi adapter for PlayerSkillLabel, whose only field, maxOrder, is required and is read from
 * max_order through an adapter for PlayerMaxOrderLabel. fromJson skips unknown keys and records a
 * null or missing max_order as an error, then throws the gathered errors after endObject. toJson
 * writes the single key back.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class PlayerSkillLabelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlayerSkillLabel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("max_order")

    private val playerMaxOrderLabelAdapter: JsonAdapter<PlayerMaxOrderLabel> = moshi.adapter(
        PlayerMaxOrderLabel::class.java, emptySet(), "maxOrder"
    )


    override fun fromJson(reader: JsonReader): PlayerSkillLabel {
        var set: Set<String> = emptySet()
        reader.beginObject()
        // Set when max_order arrived as an explicit null, so the same field is not also reported
        // as missing.
        var maxOrderWasNull: Boolean = false
        var maxOrder: PlayerMaxOrderLabel? = null
        while (true) {
            if (reader.hasNext() == false) {
                break
            } else {
                when (reader.selectName(this.options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        val playerMaxOrderLabel = playerMaxOrderLabelAdapter.fromJson(reader)
                        if (playerMaxOrderLabel == null) {
                            // Passes the Kotlin property name first and the JSON key second to the
                            // error helper, matching the missing-property call below.
                            set = UnexpectedNullErrors.add("maxOrder", "max_order", reader, set)
                            maxOrderWasNull = true
                        } else {
                            maxOrder = playerMaxOrderLabel
                        }
                    }
                }
            }
        }

        reader.endObject()
        // Missing is reported only when max_order never appeared; an explicit null was already
        // recorded inside the loop.
        if (maxOrder == null) {
            if (maxOrderWasNull == false) {
                set = MissingPropertyErrors.add("maxOrder", "max_order", reader, set)
            }
        }

        if (set.size != 0) {
            throw JsonDataException(set.joinToString("\n"))
        } else {
            // The !! assertion relies on a null or absent maxOrder having added an entry to set.
            return PlayerSkillLabel(maxOrder!!)
        }
    }

    /**
     * Always writes the max_order key; a null PlayerSkillLabel is refused with a
     * NullPointerException instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PlayerSkillLabel?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            val value = value_
            writer.beginObject()
            writer.name("max_order")
            playerMaxOrderLabelAdapter.toJson(writer, value.maxOrder)
            writer.endObject()
        }
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(PlayerSkillLabel)"
    }
}
