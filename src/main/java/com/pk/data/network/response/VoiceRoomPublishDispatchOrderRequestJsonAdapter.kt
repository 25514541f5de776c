/*
 * Converts VoiceRoomPublishDispatchOrderRequest to and from JSON with Moshi, treating all eight
 * properties as required and non-null. fromJson walks the object once and routes each recognized
 * key, by its options index, to a shared per-type adapter, storing the result in a nullable local.
 * After endObject it adds a missing-property error for each local that is still null and was not
 * already reported as null. It then either throws all errors together or builds the request.
 * toJson writes every key in the options order.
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

class VoiceRoomPublishDispatchOrderRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VoiceRoomPublishDispatchOrderRequest>() {
    /**
     * selectName returns the position in this list, so the when branches 0 through 7 depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "room_id",
        "skill_id",
        "number",
        "remark",
        "sex",
        "level_ids",
        "price",
        "free_trial"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "roomId")

    /**
     * One adapter instance is shared by skill_id, number, sex and price.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "skillId")

    /**
     * The element type is the boxed Integer because a type argument of a parameterized type must
     * be a reference type.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(),
            "levelIds"
        )

    /**
     * Passing a BooleanType annotation instance makes Moshi return the adapter registered for that
     * qualifier rather than the plain Boolean adapter. How free_trial is encoded is decided by
     * that adapter.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!, setOf(BooleanType()),
            "isDispatchFreeTrial"
        )

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("VoiceRoomPublishDispatchOrderRequest")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): VoiceRoomPublishDispatchOrderRequest {
        var errors: Set<Throwable> = emptySet()
        var roomId: String? = null
        // Boxed nullable locals let null mean the key was not seen, which a primitive could not
        // tell apart from zero or false.
        var skillId: Int? = null
        var quantity: Int? = null
        var note: String? = null
        var gender: Int? = null
        var levelIds: List<Int>? = null
        var price: Int? = null
        var isDispatchFreeTrial: Boolean? = null
        // Set when a null was already reported, so it is not also reported as missing.
        var roomIdWasNull = false
        var skillIdWasNull = false
        var quantityWasNull = false
        var noteWasNull = false
        var genderWasNull = false
        var levelIdsWasNull = false
        var priceWasNull = false
        var isDispatchFreeTrialWasNull = false
        reader.beginObject()
        // Keys may come in any order. If a key repeats, the later value overwrites the earlier
        // one, but an error recorded for an earlier null stays in errors.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add("roomId", "room_id", reader, errors)
                        roomIdWasNull = true
                    } else {
                        roomId = result
                    }
                }

                1 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add("skillId", "skill_id", reader, errors)
                        skillIdWasNull = true
                    } else {
                        skillId = result
                    }
                }

                // The JSON key number maps to quantity and is decoded by the same intAdapter as
                // skill_id.
                2 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add("quantity", "number", reader, errors)
                        quantityWasNull = true
                    } else {
                        quantity = result
                    }
                }

                3 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add("note", "remark", reader, errors)
                        noteWasNull = true
                    } else {
                        note = result
                    }
                }

                4 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add("gender", "sex", reader, errors)
                        genderWasNull = true
                    } else {
                        gender = result
                    }
                }

                5 -> {
                    val result = listOfNullableEAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add("levelIds", "level_ids", reader, errors)
                        levelIdsWasNull = true
                    } else {
                        levelIds = result
                    }
                }

                6 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add("price", "price", reader, errors)
                        priceWasNull = true
                    } else {
                        price = result
                    }
                }

                7 -> {
                    val result = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add(
                            "isDispatchFreeTrial",
                            "free_trial", reader, errors
                        )
                        isDispatchFreeTrialWasNull = true
                    } else {
                        isDispatchFreeTrial = result
                    }
                }

                -1 -> {
                    // selectName does not consume unmatched names, so both the name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"price": null} with no other keys yields one unexpected-null error for price
        // and seven missing-property errors. These are joined by newlines into one exception.
        if (!roomIdWasNull && roomId == null) {
            errors = MissingPropertyErrors.add("roomId", "room_id", reader, errors)
        }
        if (!skillIdWasNull && skillId == null) {
            errors = MissingPropertyErrors.add("skillId", "skill_id", reader, errors)
        }
        if (!quantityWasNull && quantity == null) {
            errors = MissingPropertyErrors.add("quantity", "number", reader, errors)
        }
        if (!noteWasNull && note == null) {
            errors = MissingPropertyErrors.add("note", "remark", reader, errors)
        }
        if (!genderWasNull && gender == null) {
            errors = MissingPropertyErrors.add("gender", "sex", reader, errors)
        }
        if (!levelIdsWasNull && levelIds == null) {
            errors = MissingPropertyErrors.add("levelIds", "level_ids", reader, errors)
        }
        if (!priceWasNull && price == null) {
            errors = MissingPropertyErrors.add("price", "price", reader, errors)
        }
        if (!isDispatchFreeTrialWasNull && isDispatchFreeTrial == null) {
            errors = MissingPropertyErrors.add("isDispatchFreeTrial", "free_trial", reader, errors)
        }
        // Throwing here, before construction, guarantees that every local passed with !! below is
        // non-null.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return VoiceRoomPublishDispatchOrderRequest(
            roomId = roomId!!,
            skillId = skillId!!,
            quantity = quantity!!,
            note = note!!,
            gender = gender!!,
            levelIds = levelIds!!,
            price = price!!,
            isDispatchFreeTrial = isDispatchFreeTrial!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VoiceRoomPublishDispatchOrderRequest?,
    ): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the same eight keys that fromJson accepts, in the options order, and every key is
        // always present.
        writer.beginObject()
        writer.name("room_id")
        stringAdapter.toJson(writer, value.roomId)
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
}
