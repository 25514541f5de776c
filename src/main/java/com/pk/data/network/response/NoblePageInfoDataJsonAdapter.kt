/*
 * Converts between JSON objects and NoblePageInfoData with Moshi, mapping seven snake_case names
 * onto the data class properties. The constructor gets one delegate adapter per value type from
 * the Moshi instance, and both fromJson and toJson pass every value through these delegates.
 * fromJson reads the whole object first and gathers every problem into a set of messages. It then
 * reports them all in one JsonDataException rather than stopping at the first. The two
 * expired-date strings may be null or absent; the other five values must be present and non-null.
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

@Suppress("unused")
class NoblePageInfoDataJsonAdapter(moshi: Moshi) : JsonAdapter<NoblePageInfoData>() {
    /**
     * selectName returns the index of a name in this list, so the when branches 0 to 6 below
     * depend on this exact order. Inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "previous_level",
        "current_level",
        "previous_expired_date",
        "current_expired_date",
        "exp",
        "privilege",
        "levels"
    )
    /**
     * Shared by previous_level and current_level. The last argument only labels the property in
     * Moshi's lookup error messages.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "prevMonthNobleLevel")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "prevMonthNobleLevelExpiredDateText"
    )
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "moneyChargedThisMonth")
    private val noblePrivilegeListAdapter: JsonAdapter<List<NoblePrivilege>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NoblePrivilege::class.java),
            emptySet(), "noblePrivilegeList"
        )
    private val nobleLevelListAdapter: JsonAdapter<List<NobleLevel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NobleLevel::class.java),
            emptySet(), "nobleLevelList"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(NoblePageInfoData)"

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): NoblePageInfoData {
        // Errors are gathered here instead of thrown at once, so one bad response reports every
        // missing or null field together. Each helper call receives the current set, and the set
        // it returns replaces it.
        var exceptions: Set<String> = emptySet()

        reader.beginObject()

        // Each holder stays null until its name is read with a non-null value. Afterwards, null
        // means the name was either absent or null, and the IsNull flags tell these apart.
        var prevMonthNobleLevel: Int? = null
        var currentMonthNobleLevel: Int? = null
        var moneyChargedThisMonth: Float? = null
        var prevMonthNobleLevelExpiredDateText: String? = null
        var currentMonthNobleLevelExpiredDateText: String? = null
        var noblePrivilegeList: List<NoblePrivilege>? = null
        var nobleLevelList: List<NobleLevel>? = null
        // Set when the value was present but null, so it is not reported as missing too
        var prevMonthNobleLevelIsNull = false
        var currentMonthNobleLevelIsNull = false
        var moneyChargedThisMonthIsNull = false
        var noblePrivilegeListIsNull = false
        var nobleLevelListIsNull = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value
                    reader.skipName()
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value are skipped. This keeps the reader on the next pair and lets
                    // extra server fields pass without error.
                    reader.skipValue()
                }
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    // A null is recorded as an unexpected-null error and flagged, but reading
                    // continues so later fields are still checked in the same pass.
                    if (value == null) {
                        exceptions = UnexpectedNullErrors.add(
                            "prevMonthNobleLevel",
                            "previous_level",
                            reader,
                            exceptions
                        )
                        prevMonthNobleLevelIsNull = true
                    } else {
                        // A repeated previous_level overwrites an earlier value. If an earlier
                        // occurrence was null, its flag and error remain, so decoding still fails.
                        prevMonthNobleLevel = value
                    }
                }
                1 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        exceptions = UnexpectedNullErrors.add(
                            "currentMonthNobleLevel",
                            "current_level",
                            reader,
                            exceptions
                        )
                        currentMonthNobleLevelIsNull = true
                    } else {
                        currentMonthNobleLevel = value
                    }
                }
                // previous_expired_date accepts null. If the name never appears, the holder simply
                // stays null and no error is added.
                2 -> {
                    prevMonthNobleLevelExpiredDateText = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    currentMonthNobleLevelExpiredDateText = nullableStringAdapter.fromJson(reader)
                }
                // exp fills moneyChargedThisMonth and follows the same null and missing rules as
                // the two levels.
                4 -> {
                    val value = floatAdapter.fromJson(reader)
                    if (value == null) {
                        exceptions = UnexpectedNullErrors.add(
                            "moneyChargedThisMonth",
                            "exp",
                            reader,
                            exceptions
                        )
                        moneyChargedThisMonthIsNull = true
                    } else {
                        moneyChargedThisMonth = value
                    }
                }
                5 -> {
                    val value = noblePrivilegeListAdapter.fromJson(reader)
                    if (value == null) {
                        exceptions = UnexpectedNullErrors.add(
                            "noblePrivilegeList",
                            "privilege",
                            reader,
                            exceptions
                        )
                        noblePrivilegeListIsNull = true
                    } else {
                        noblePrivilegeList = value
                    }
                }
                // An empty levels array gives an empty list and passes; only a null list is an
                // error.
                6 -> {
                    val value = nobleLevelListAdapter.fromJson(reader)
                    if (value == null) {
                        exceptions = UnexpectedNullErrors.add("nobleLevelList", "levels", reader, exceptions)
                        nobleLevelListIsNull = true
                    } else {
                        nobleLevelList = value
                    }
                }
            }
        }
        // Consumes the closing brace so that a caller reading an enclosing array or object resumes
        // at the right token.
        reader.endObject()

        // Missing values are checked only after the whole object is read, because names may arrive
        // in any order. Example: {"previous_level":null,"current_level":3} gives one
        // unexpected-null entry for previous_level, plus one missing entry each for exp, privilege
        // and levels, four in all.
        if (!prevMonthNobleLevelIsNull && prevMonthNobleLevel == null) {
            exceptions = MissingPropertyErrors.add(
                "prevMonthNobleLevel",
                "previous_level",
                reader,
                exceptions
            )
        }

        if (!currentMonthNobleLevelIsNull && currentMonthNobleLevel == null) {
            exceptions = MissingPropertyErrors.add(
                "currentMonthNobleLevel",
                "current_level",
                reader,
                exceptions
            )
        }

        if (!moneyChargedThisMonthIsNull && moneyChargedThisMonth == null) {
            exceptions = MissingPropertyErrors.add(
                "moneyChargedThisMonth",
                "exp",
                reader,
                exceptions
            )
        }

        if (!noblePrivilegeListIsNull && noblePrivilegeList == null) {
            exceptions = MissingPropertyErrors.add(
                "noblePrivilegeList",
                "privilege",
                reader,
                exceptions
            )
        }

        if (!nobleLevelListIsNull && nobleLevelList == null) {
            exceptions = MissingPropertyErrors.add("nobleLevelList", "levels", reader, exceptions)
        }

        if (exceptions.isNotEmpty()) {
            // All gathered messages become one exception, one message per line.
            throw JsonDataException(exceptions.joinToString("\n"))
        }

        // These !! assertions rely on every null non-optional holder having added an entry above,
        // which makes the throw run before this point.
        return NoblePageInfoData(
            prevMonthNobleLevel!!,
            currentMonthNobleLevel!!,
            prevMonthNobleLevelExpiredDateText,
            currentMonthNobleLevelExpiredDateText,
            moneyChargedThisMonth!!,
            noblePrivilegeList!!,
            nobleLevelList!!
        )
    }

    /**
     * Null input is rejected here; wrapping this adapter with nullSafe() handles null before this
     * method is reached.
     */
    override fun toJson(writer: JsonWriter, value: NoblePageInfoData?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            // All seven names are written in a fixed order. For a null date, whether its name
            // appears in the output depends on the writer's serializeNulls setting.
            writer.beginObject()
            writer.name("previous_level")
            intAdapter.toJson(writer, value.prevMonthNobleLevel)
            writer.name("current_level")
            intAdapter.toJson(writer, value.currentMonthNobleLevel)
            writer.name("previous_expired_date")
            nullableStringAdapter.toJson(writer, value.prevMonthNobleLevelExpiredDateText)
            writer.name("current_expired_date")
            nullableStringAdapter.toJson(writer, value.currentMonthNobleLevelExpiredDateText)
            writer.name("exp")
            floatAdapter.toJson(writer, value.moneyChargedThisMonth)
            writer.name("privilege")
            noblePrivilegeListAdapter.toJson(writer, value.noblePrivilegeList)
            writer.name("levels")
            nobleLevelListAdapter.toJson(writer, value.nobleLevelList)
            writer.endObject()
        }
    }
}
