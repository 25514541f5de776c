/*
 * Converts between JSON objects and DispatchOrderData with Moshi, mapping nineteen snake_case keys
 * to the class's constructor arguments. The constructor resolves one delegate adapter per value
 * type from the supplied Moshi instance, and both fromJson and toJson pass each key's value
 * through its delegate. fromJson accepts keys in any order and skips unknown ones. It checks
 * required properties only after the object closes, so one JsonDataException lists every required
 * property that was null or absent. toJson writes all nineteen key names in the fixed order of the
 * options table.
 */
package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.DispatchTypeQualifier
import com.pk.data.serialize.DispatchStatus
import com.pk.data.serialize.DispatchStatusType
import com.pk.data.serialize.DispatchType
import com.pk.data.serialize.Gender
import com.pk.data.serialize.GenderType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class DispatchOrderDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DispatchOrderData>() {

    /**
     * Key table matched by selectName. A key's position here is the index used by the when
     * branches in fromJson and, for required keys, the bit position in missingProps: index 6, sex,
     * maps to 1 shl 6 = 0x40. Inserting or reordering a name shifts every later branch and mask.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("dispatch_status", "dispatch_id", "boss_user_id", "skill_id",
            "room_id", "db_update_time", "sex", "number", "remark", "eligible", "joined",
            "boss_info", "skill_info", "level_info", "timeout_time", "candidates", "price",
            "free_trial", "type")

    /**
     * The qualifier set makes Moshi return the adapter registered for the DispatchStatusType
     * annotation instead of a default adapter for the class. The gender, boolean and dispatch type
     * adapters below are chosen the same way.
     */
    private val dispatchStatusAdapter: JsonAdapter<DispatchStatus> =
        moshi.adapter(DispatchStatus::class.java,
            setOf(DispatchStatusType()), "dispatchStatus")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "dispatchId")

    /**
     * Shared by boss_user_id, room_id, remark and timeout_time. Each of those properties is
     * required, so a null from this adapter in fromJson is recorded as an error for whichever key
     * was being read.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "bossUserId")

    /**
     * Shared by skill_id, number, candidates and price, all read through the primitive int type.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "skillId")

    /**
     * Used only for db_update_time, the one string property that may be null without an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "updateTime")

    private val genderAdapter: JsonAdapter<Gender> =
        moshi.adapter(Gender::class.java, setOf(GenderType()), "gender")

    /**
     * eligible, joined and free_trial each get their own OptionalBooleanType-qualified adapter.
     * Their results go straight into nullable properties, so a null never records an error for
     * them.
     */
    private val eligibleAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType,
            setOf(OptionalBooleanType()), "isEligible")

    private val joinedAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType,
            setOf(OptionalBooleanType()), "isJoined")

    private val bossInfoAdapter: JsonAdapter<OrderUserData> =
        moshi.adapter(OrderUserData::class.java, emptySet(), "bossInfo")

    private val skillAdapter: JsonAdapter<SimpleSkillData> =
        moshi.adapter(SimpleSkillData::class.java, emptySet(), "skill")

    /**
     * Parameterized List<String> type for level_info. A null list is an error, while how
     * individual elements are read is left to the resolved adapter.
     */
    private val levelInfoAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "levelInfo")

    private val freeTrialAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType,
            setOf(OptionalBooleanType()), "isDispatchFreeTrial")

    private val dispatchTypeAdapter: JsonAdapter<DispatchType> =
        moshi.adapter(DispatchType::class.java, setOf(DispatchTypeQualifier()),
            "dispatchType")

    override fun toString(): String = "GeneratedJsonAdapter(DispatchOrderData)"

    /**
     * Reads one JSON object in a single pass, keeping each property in a nullable local so that
     * presence can be checked once the whole object has been seen. A required property that was
     * read as an explicit null is not reported again as missing, because its bit in missingProps
     * suppresses the second check. Example: for {"sex": null} alone, gender gets one
     * unexpected-null error and the other fourteen required properties each get a missing-property
     * error, and all fifteen are thrown together.
     */
    override fun fromJson(reader: JsonReader): DispatchOrderData {
        // every null or missing required property is collected before failing
        var errors: Set<String> = emptySet()
        var dispatchStatus: DispatchStatus? = null
        var dispatchId: Long? = null
        var bossUserId: String? = null
        var skillId: Int? = null
        var roomId: String? = null
        var updateTime: String? = null
        var gender: Gender? = null
        var quantity: Int? = null
        var remark: String? = null
        var isEligible: Boolean? = null
        var isJoined: Boolean? = null
        var bossInfo: OrderUserData? = null
        var skill: SimpleSkillData? = null
        var levelInfo: List<String>? = null
        var timeoutAt: String? = null
        var candidates: Int? = null
        var price: Int? = null
        var isDispatchFreeTrial: Boolean? = null
        var dispatchType: DispatchType? = null
        // a bit is set for each required property that was read as an explicit null
        var missingProps = 0

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the matching index from options, or -1 for a name that is not in
            // the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its whole value, nested objects
                    // included, so extra fields do not disturb parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // For a required key, a null result records an error, sets the bit for this key's
                // index and leaves the local null. A repeated key overwrites the earlier value,
                // but an error recorded for an earlier null stays in errors, so the call still
                // throws.
                0 -> dispatchStatus = dispatchStatusAdapter.fromJson(reader) ?: run {
                    errors = UnexpectedNullErrors.add("dispatchStatus", "dispatch_status", reader, errors)
                    missingProps = missingProps or 0x1
                    null
                }
                1 -> dispatchId = longAdapter.fromJson(reader) ?: run {
                    errors = UnexpectedNullErrors.add("dispatchId", "dispatch_id", reader, errors)
                    missingProps = missingProps or 0x2
                    null
                }
                2 -> bossUserId = stringAdapter.fromJson(reader) ?: run {
                    errors = UnexpectedNullErrors.add("bossUserId", "boss_user_id", reader, errors)
                    missingProps = missingProps or 0x4
                    null
                }
                3 -> skillId = intAdapter.fromJson(reader) ?: run {
                    errors = UnexpectedNullErrors.add("skillId", "skill_id", reader, errors)
                    missingProps = missingProps or 0x8
                    null
                }
                4 -> roomId = stringAdapter.fromJson(reader) ?: run {
                    errors = UnexpectedNullErrors.add("roomId", "room_id", reader, errors)
                    missingProps = missingProps or 0x10
                    null
                }
                // The nullable properties, at indices 5, 9, 10 and 17, take whatever their adapter
                // returns and have no bit and no error path.
                5 -> updateTime = nullableStringAdapter.fromJson(reader)
                6 -> gender = genderAdapter.fromJson(reader) ?: run {
                    errors = UnexpectedNullErrors.add("gender", "sex", reader, errors)
                    missingProps = missingProps or 0x40
                    null
                }
                7 -> quantity = intAdapter.fromJson(reader) ?: run {
                    errors = UnexpectedNullErrors.add("quantity", "number", reader, errors)
                    missingProps = missingProps or 0x80
                    null
                }
                8 -> remark = stringAdapter.fromJson(reader) ?: run {
                    errors = UnexpectedNullErrors.add("remark", "remark", reader, errors)
                    missingProps = missingProps or 0x100
                    null
                }
                9 -> isEligible = eligibleAdapter.fromJson(reader)
                10 -> isJoined = joinedAdapter.fromJson(reader)
                11 -> bossInfo = bossInfoAdapter.fromJson(reader) ?: run {
                    errors = UnexpectedNullErrors.add("bossInfo", "boss_info", reader, errors)
                    missingProps = missingProps or 0x800
                    null
                }
                12 -> skill = skillAdapter.fromJson(reader) ?: run {
                    errors = UnexpectedNullErrors.add("skill", "skill_info", reader, errors)
                    missingProps = missingProps or 0x1000
                    null
                }
                13 -> levelInfo = levelInfoAdapter.fromJson(reader) ?: run {
                    errors = UnexpectedNullErrors.add("levelInfo", "level_info", reader, errors)
                    missingProps = missingProps or 0x2000
                    null
                }
                14 -> timeoutAt = stringAdapter.fromJson(reader) ?: run {
                    errors = UnexpectedNullErrors.add("timeoutAt", "timeout_time", reader, errors)
                    missingProps = missingProps or 0x4000
                    null
                }
                15 -> candidates = intAdapter.fromJson(reader) ?: run {
                    errors = UnexpectedNullErrors.add("candidates", "candidates", reader, errors)
                    missingProps = missingProps or 0x8000
                    null
                }
                16 -> price = intAdapter.fromJson(reader) ?: run {
                    errors = UnexpectedNullErrors.add("price", "price", reader, errors)
                    missingProps = missingProps or 0x10000
                    null
                }
                17 -> isDispatchFreeTrial = freeTrialAdapter.fromJson(reader)
                18 -> dispatchType = dispatchTypeAdapter.fromJson(reader) ?: run {
                    errors = UnexpectedNullErrors.add("dispatchType", "type", reader, errors)
                    missingProps = missingProps or 0x40000
                    null
                }
            }
        }

        // Must follow the loop so that the reader ends up positioned after this object for a
        // caller that reads an enclosing array or object.
        reader.endObject()

        // A required local that is still null with its bit clear means the key never appeared.
        // With the bit set, the unexpected-null error recorded in the loop already covers it.
        if ((missingProps and 0x1) == 0 && dispatchStatus == null) {
            errors = MissingPropertyErrors.add("dispatchStatus", "dispatch_status", reader, errors)
        }
        if ((missingProps and 0x2) == 0 && dispatchId == null) {
            errors = MissingPropertyErrors.add("dispatchId", "dispatch_id", reader, errors)
        }
        if ((missingProps and 0x4) == 0 && bossUserId == null) {
            errors = MissingPropertyErrors.add("bossUserId", "boss_user_id", reader, errors)
        }
        if ((missingProps and 0x8) == 0 && skillId == null) {
            errors = MissingPropertyErrors.add("skillId", "skill_id", reader, errors)
        }
        if ((missingProps and 0x10) == 0 && roomId == null) {
            errors = MissingPropertyErrors.add("roomId", "room_id", reader, errors)
        }
        if ((missingProps and 0x40) == 0 && gender == null) {
            errors = MissingPropertyErrors.add("gender", "sex", reader, errors)
        }
        if ((missingProps and 0x80) == 0 && quantity == null) {
            errors = MissingPropertyErrors.add("quantity", "number", reader, errors)
        }
        if ((missingProps and 0x100) == 0 && remark == null) {
            errors = MissingPropertyErrors.add("remark", "remark", reader, errors)
        }
        if ((missingProps and 0x800) == 0 && bossInfo == null) {
            errors = MissingPropertyErrors.add("bossInfo", "boss_info", reader, errors)
        }
        if ((missingProps and 0x1000) == 0 && skill == null) {
            errors = MissingPropertyErrors.add("skill", "skill_info", reader, errors)
        }
        if ((missingProps and 0x2000) == 0 && levelInfo == null) {
            errors = MissingPropertyErrors.add("levelInfo", "level_info", reader, errors)
        }
        if ((missingProps and 0x4000) == 0 && timeoutAt == null) {
            errors = MissingPropertyErrors.add("timeoutAt", "timeout_time", reader, errors)
        }
        if ((missingProps and 0x8000) == 0 && candidates == null) {
            errors = MissingPropertyErrors.add("candidates", "candidates", reader, errors)
        }
        if ((missingProps and 0x10000) == 0 && price == null) {
            errors = MissingPropertyErrors.add("price", "price", reader, errors)
        }
        if ((missingProps and 0x40000) == 0 && dispatchType == null) {
            errors = MissingPropertyErrors.add("dispatchType", "type", reader, errors)
        }
        // All collected messages are joined with newlines into a single exception, so a caller
        // sees every problem in the object at once.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Reaching this point means errors stayed empty, which happens only when every required
        // local holds a non-null value, so each !! succeeds.
        return DispatchOrderData(
            dispatchStatus = dispatchStatus!!,
            dispatchId = dispatchId!!,
            bossUserId = bossUserId!!,
            skillId = skillId!!,
            roomId = roomId!!,
            updateTime = updateTime,
            gender = gender!!,
            quantity = quantity!!,
            remark = remark!!,
            isEligible = isEligible,
            isJoined = isJoined,
            bossInfo = bossInfo!!,
            skill = skill!!,
            levelInfo = levelInfo!!,
            timeoutAt = timeoutAt!!,
            candidates = candidates!!,
            price = price!!,
            isDispatchFreeTrial = isDispatchFreeTrial,
            dispatchType = dispatchType!!
        )
    }

    /**
     * Writes each of the nineteen keys by name and then its value through the matching delegate,
     * in options order, so the output read back through fromJson maps to the same indices. A null
     * value is rejected outright rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: DispatchOrderData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("dispatch_status")
        dispatchStatusAdapter.toJson(writer, value.dispatchStatus)
        writer.name("dispatch_id")
        longAdapter.toJson(writer, value.dispatchId)
        writer.name("boss_user_id")
        stringAdapter.toJson(writer, value.bossUserId)
        writer.name("skill_id")
        intAdapter.toJson(writer, value.skillId)
        writer.name("room_id")
        stringAdapter.toJson(writer, value.roomId)
        writer.name("db_update_time")
        nullableStringAdapter.toJson(writer, value.updateTime)
        writer.name("sex")
        genderAdapter.toJson(writer, value.gender)
        writer.name("number")
        intAdapter.toJson(writer, value.quantity)
        writer.name("remark")
        stringAdapter.toJson(writer, value.remark)
        writer.name("eligible")
        eligibleAdapter.toJson(writer, value.isEligible)
        writer.name("joined")
        joinedAdapter.toJson(writer, value.isJoined)
        writer.name("boss_info")
        bossInfoAdapter.toJson(writer, value.bossInfo)
        writer.name("skill_info")
        skillAdapter.toJson(writer, value.skill)
        writer.name("level_info")
        levelInfoAdapter.toJson(writer, value.levelInfo)
        writer.name("timeout_time")
        stringAdapter.toJson(writer, value.timeoutAt)
        writer.name("candidates")
        intAdapter.toJson(writer, value.candidates)
        writer.name("price")
        intAdapter.toJson(writer, value.price)
        writer.name("free_trial")
        freeTrialAdapter.toJson(writer, value.isDispatchFreeTrial)
        writer.name("type")
        dispatchTypeAdapter.toJson(writer, value.dispatchType)
        // Closes the object opened by beginObject. Every name above must be followed by exactly
        // one value for the writer to accept this call.
        writer.endObject()
    }
}
