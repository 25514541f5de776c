/*
 * Converts DispatchPrivateVoiceChatOrderRequest to and from JSON with Moshi, using the same scheme
 * as the DispatchOrderRequest adapter but without the free_trial field. The constructor resolves
 * the int, string and list delegates once. fromJson consumes the object key by key, gathers null
 * and missing-field messages, and either throws them together or builds the request. toJson writes
 * the six keys in a fixed order.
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

class DispatchPrivateVoiceChatOrderRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DispatchPrivateVoiceChatOrderRequest>() {
    /**
     * The indices 0 to 5 that selectName returns follow this order and must stay aligned with the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "skill_id",
        "number",
        "remark",
        "sex",
        "level_ids",
        "price"
    )

    /**
     * Shared by skill_id, number, sex and price; the trailing name only labels the lookup.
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
     * Requests a java.util.List of boxed Integer, since a generic type argument cannot be
     * primitive.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            Int::class.javaObjectType
        ),
        emptySet(), "levelIds"
    )

    override fun fromJson(reader: JsonReader): DispatchPrivateVoiceChatOrderRequest {
        // Errors are collected and reported together; a *_set flag marks that a null was already reported
        var errors: Set<String> = emptySet()
        // A null value whose flag is still false after the loop means the key was absent from the
        // object.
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
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys are matched in whatever order they arrive; a repeated key is read again and its
            // later value overwrites the earlier one, except that a null list keeps an earlier
            // list.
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
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is still pending after selectName, so skipName must run
                    // before skipValue; unknown keys are therefore ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing checks run only after the closing brace, so absent keys are found regardless of
        // order, and the flag test keeps a null field from getting a second message. Example: {}
        // yields missing-property errors for all six fields and no instance.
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
        // Any collected message aborts with one JsonDataException that lists them line by line.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reaching this point means each field was assigned a non-null value, so none of the !!
        // checks can throw.
        return DispatchPrivateVoiceChatOrderRequest(
            skillId = skillId!!,
            quantity = quantity!!,
            note = note!!,
            gender = gender!!,
            levelIds = levelIds!!,
            price = price!!
        )
    }

    override fun toJson(writer: JsonWriter, value: DispatchPrivateVoiceChatOrderRequest?) {
        // Writing a null request throws; callers who need JSON null wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are always emitted, in options order.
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
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DispatchPrivateVoiceChatOrderRequest)"
}
