/*
 * Converts DispatchOrderRequest to and from a JSON object with Moshi, accepting keys in any order
 * and writing them in a fixed one. fromJson walks the object and matches each key by its index in
 * options. It decodes each value with one of four delegate adapters that the constructor looks up
 * once. It records null or absent fields as messages instead of failing early, and only after the
 * whole object is consumed does it throw them together or build the instance. toJson writes all
 * seven keys through the same delegates, so both directions share one encoding per field.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class DispatchOrderRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DispatchOrderRequest>() {
    /**
     * selectName returns a position in this list, so the order here must match the when branches
     * in fromJson, from 0 for skill_id through 6 for free_trial.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "skill_id",
        "number",
        "remark",
        "sex",
        "level_ids",
        "price",
        "free_trial"
    )

    /**
     * One adapter serves all four int fields (skill_id, number, sex, price); the name argument
     * only labels the lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(), "skillId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "note"
    )

    /**
     * The list element is the boxed Integer because a Java generic type argument cannot be
     * primitive.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            Int::class.javaObjectType
        ),
        emptySet(), "levelIds"
    )

    /**
     * Passing a BooleanType instance as qualifier makes Moshi pick the adapter registered for that
     * annotation instead of its plain boolean adapter, so free_trial is read and written in that
     * adapter's format.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        setOf(BooleanType()), "isDispatchFreeTrial"
    )

    override fun fromJson(reader: JsonReader): DispatchOrderRequest {
        // Errors are collected and reported together; a *_set flag marks that a null was already reported
        var errors: Set<String> = emptySet()
        // After the loop, a null value whose flag is still false can only mean the key never
        // appeared in the object.
        var skillId: Int? = null
        var skillId_set = false
        var quantity: Int? = null
        var quantity_set = false
        var note: String? = null
        var note_set = false
        var gender: Int? = null
        var gender_set = false
        var levelIds: List<Int>? = null
        var levelIds_set = false
        var price: Int? = null
        var price_set = false
        var isDispatchFreeTrial: Boolean? = null
        var isDispatchFreeTrial_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    skillId = intAdapter.fromJson(reader)
                    if (skillId == null) {
                        errors = UnexpectedNullErrors.add(
                            "skillId", "skill_id", reader, errors
                        )
                        skillId_set = true
                    }
                }
                1 -> {
                    quantity = intAdapter.fromJson(reader)
                    if (quantity == null) {
                        errors = UnexpectedNullErrors.add(
                            "quantity", "number", reader, errors
                        )
                        quantity_set = true
                    }
                }
                2 -> {
                    note = stringAdapter.fromJson(reader)
                    if (note == null) {
                        errors = UnexpectedNullErrors.add(
                            "note", "remark", reader, errors
                        )
                        note_set = true
                    }
                }
                3 -> {
                    gender = intAdapter.fromJson(reader)
                    if (gender == null) {
                        errors = UnexpectedNullErrors.add(
                            "gender", "sex", reader, errors
                        )
                        gender_set = true
                    }
                }
                4 -> {
                    // A null from the list adapter does not overwrite a list read earlier from a
                    // repeated key, whereas the int and string branches assign first so a later
                    // null replaces the earlier value; either way the error is recorded.
                    val _value = listOfNullableEAdapter.fromJson(reader)
                    if (_value == null) {
                        errors = UnexpectedNullErrors.add(
                            "levelIds", "level_ids", reader, errors
                        )
                        levelIds_set = true
                    } else {
                        levelIds = _value
                    }
                }
                5 -> {
                    price = intAdapter.fromJson(reader)
                    if (price == null) {
                        errors = UnexpectedNullErrors.add(
                            "price", "price", reader, errors
                        )
                        price_set = true
                    }
                }
                6 -> {
                    val _value = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (_value == null) {
                        errors = UnexpectedNullErrors.add(
                            "isDispatchFreeTrial", "free_trial", reader, errors
                        )
                        isDispatchFreeTrial_set = true
                    } else {
                        isDispatchFreeTrial = _value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come first because selectName leaves an unmatched name unread;
                    // skipValue then drops the value whatever its shape, so unknown keys are
                    // tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field is reported missing only when no null was recorded for it, so a key given as
        // null yields one message, not two. Example: {"skill_id":1,"remark":null} ends with a null
        // error for note and missing-property errors for the five keys that never appeared.
        if (!skillId_set && skillId == null) {
            errors = MissingPropertyErrors.add("skillId", "skill_id", reader, errors)
        }
        if (!quantity_set && quantity == null) {
            errors = MissingPropertyErrors.add("quantity", "number", reader, errors)
        }
        if (!note_set && note == null) {
            errors = MissingPropertyErrors.add("note", "remark", reader, errors)
        }
        if (!gender_set && gender == null) {
            errors = MissingPropertyErrors.add("gender", "sex", reader, errors)
        }
        if (!levelIds_set && levelIds == null) {
            errors = MissingPropertyErrors.add("levelIds", "level_ids", reader, errors)
        }
        if (!price_set && price == null) {
            errors = MissingPropertyErrors.add("price", "price", reader, errors)
        }
        if (!isDispatchFreeTrial_set && isDispatchFreeTrial == null) {
            errors = MissingPropertyErrors.add("isDispatchFreeTrial", "free_trial", reader, errors)
        }
        // Every collected message goes out in a single exception, one per line, so a caller sees
        // all bad fields at once.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! assertions cannot fail here: a field still null either had its flag set, which
        // added an error, or got a missing-property error above, and any error has already thrown.
        return DispatchOrderRequest(
            skillId = skillId!!,
            quantity = quantity!!,
            note = note!!,
            gender = gender!!,
            levelIds = levelIds!!,
            price = price!!,
            isDispatchFreeTrial = isDispatchFreeTrial!!
        )
    }

    override fun toJson(writer: JsonWriter, value: DispatchOrderRequest?) {
        // A null request is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in the same order as options, with nothing omitted.
        writer.beginObject()
        writer.name("skill_id")
        intAdapter.toJson(writer, value.skillId)
        writer.name("number")
        intAdapter.toJson(writer, value.quantity)
        writer.name("remark")
        stringAdapter.toJson(writer, value.note)
        writer.name("sex")
        intAdapter.toJson(writer, value.gender)
        writer.name("level_ids")
        listOfNullableEAdapter.toJson(writer, value.levelIds)
        writer.name("price")
        intAdapter.toJson(writer, value.price)
        writer.name("free_trial")
        booleanAtBooleanTypeAdapter.toJson(writer, value.isDispatchFreeTrial)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DispatchOrderRequest)"
}
