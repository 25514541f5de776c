/*
 * Converts FreeTrialLimitData to and from a JSON object whose only key is can_use_free_trial,
 * using a Boolean adapter qualified by BooleanType. fromJson skips any other key and throws a
 * JsonDataException when can_use_free_trial is absent or null. toJson writes that key back under
 * the same name.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

public class FreeTrialLimitDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FreeTrialLimitData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "can_use_free_trial")

    private val isFreeTrialAllowedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType,
            setOf(BooleanType()), "isFreeTrialAllowed")

    public override fun fromJson(reader: JsonReader): FreeTrialLimitData? {
        var missing: Set<String> = emptySet()
        reader.beginObject()
        var isFreeTrialAllowed: Boolean? = null
        // Bit 0x1 records that can_use_free_trial was present but null, so the absence check below
        // does not add a second entry for it.
        var flag1 = 0

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown name unread, so both the name and its value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = isFreeTrialAllowedAdapter.fromJson(reader)
                    if (value == null) {
                        missing = UnexpectedNullErrors.add("isFreeTrialAllowed", "can_use_free_trial", reader, missing)
                        flag1 = flag1 or 0x1
                        continue
                    }
                    isFreeTrialAllowed = value
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // An absent (not explicitly null) property is reported as missing
        if (isFreeTrialAllowed == null && (flag1 and 0x1) == 0) {
            missing = MissingPropertyErrors.add("isFreeTrialAllowed", "can_use_free_trial", reader, missing)
        }
        if (missing.size != 0) {
            throw JsonDataException(missing.joinToString(separator = "\n"))
        }
        // An empty missing set means the value was assigned, so the !! cannot throw here.
        return FreeTrialLimitData(isFreeTrialAllowed!!)
    }

    public override fun toJson(writer: JsonWriter, value: FreeTrialLimitData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("can_use_free_trial")
        isFreeTrialAllowedAdapter.toJson(writer, value.isFreeTrialAllowed)
        writer.endObject()
    }

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("FreeTrialLimitData").append(')')
    }
}
