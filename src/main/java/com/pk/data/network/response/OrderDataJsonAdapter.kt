/*
 * Converts an order JSON object to OrderData and back, using Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed name table and decodes its value with a delegate
 * adapter picked per property. It keeps a flag for each required property so it can tell a key
 * sent as null from a key that never appeared. Both kinds of problem go into one set, and after
 * the whole object is read they are thrown together as a single JsonDataException, before
 * OrderData is built. toJson writes the same JSON names in the same order as the table.
 */
package com.pk.data.network.response

import com.pk.data.serialize.OrderStatus
import com.pk.data.serialize.OrderStatusType
import com.pk.data.serialize.ReviewStatus
import com.pk.data.serialize.ReviewStatusType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

/**
 * The delegate adapters are looked up from the given Moshi once, in the constructor. Building this
 * adapter therefore fails at once if Moshi has no adapter for a nested type, and every later call
 * reuses the same delegates.
 */
class OrderDataJsonAdapter(moshi: Moshi) : JsonAdapter<OrderData>() {
    /**
     * selectName returns the position of a name in this list, so the order here must match the
     * numbered branches in fromJson; inserting a name in the middle shifts every later branch.
     * Some JSON names differ from the property names: companion_user_id fills playerUserId,
     * unit_price fills pricePerUnit, number fills quantity and skill_info fills skill.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "boss_user_id",
        "companion_user_id",
        "skill_id",
        "unit_price",
        "number",
        "profit",
        "consume",
        "remark",
        "serve_time",
        "order_status",
        "review_status",
        "skill_info",
        "companion_info",
        "boss_info",
        "review_info",
        "countdown",
        "order_timeout_time",
        "coupon",
        "coupon_discount",
        "companion_discount",
        "room_id",
    )

    /**
     * Shared by id and unit_price, which are both Long properties.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Non-null String delegate used for boss_user_id, companion_user_id and serve_time; remark and
     * the other optional strings go through nullableStringAdapter instead.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "bossUserId")

    /**
     * Shared by skill_id and number, which fills quantity.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "skillId")

    /**
     * Shared by profit and consume.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "profit")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "remark")

    /**
     * Passing the OrderStatusType qualifier makes Moshi pick the adapter registered for that
     * qualifier instead of a plain OrderStatus adapter. That qualified adapter decides how
     * order_status appears in JSON.
     */
    private val orderStatusAtOrderStatusTypeAdapter: JsonAdapter<OrderStatus> =
        moshi.adapter(OrderStatus::class.java, setOf(OrderStatusType()), "orderStatus")

    /**
     * Uses the same qualifier lookup as orderStatus, with ReviewStatusType for review_status.
     */
    private val reviewStatusAtReviewStatusTypeAdapter: JsonAdapter<ReviewStatus> =
        moshi.adapter(ReviewStatus::class.java, setOf(ReviewStatusType()), "reviewStatus")

    private val simpleSkillDataAdapter: JsonAdapter<SimpleSkillData> =
        moshi.adapter(SimpleSkillData::class.java, emptySet(), "skill")

    /**
     * One adapter serves both companion_info (read into playerInfo) and boss_info, since both hold
     * OrderUserData.
     */
    private val nullableOrderUserDataAdapter: JsonAdapter<OrderUserData?> =
        moshi.adapter(OrderUserData::class.java, emptySet(), "playerInfo")

    private val nullableOrderReviewInfoAdapter: JsonAdapter<OrderReviewInfo?> =
        moshi.adapter(OrderReviewInfo::class.java, emptySet(), "reviewInfo")

    /**
     * Uses the boxed Int type so the delegate can yield null. Shared by countdown, coupon_discount
     * and companion_discount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "countDown")

    private val nullableCouponDataAdapter: JsonAdapter<CouponData?> =
        moshi.adapter(CouponData::class.java, emptySet(), "coupon")

    override fun toString(): String = "GeneratedJsonAdapter(OrderData)"

    /**
     * Every key is optional in the JSON itself, but twelve properties must end up non-null or the
     * call throws. The other ten accept null or absence.
     */
    override fun fromJson(reader: JsonReader): OrderData {
        // Each property starts as null, meaning not seen yet. If a key appears twice, the later
        // value overwrites the earlier one.
        var id: Long? = null
        var bossUserId: String? = null
        var playerUserId: String? = null
        var skillId: Int? = null
        var pricePerUnit: Long? = null
        var quantity: Int? = null
        var profit: Float? = null
        var consume: Float? = null
        var remark: String? = null
        var serveTime: String? = null
        var orderStatus: OrderStatus? = null
        var reviewStatus: ReviewStatus? = null
        var skill: SimpleSkillData? = null
        var playerInfo: OrderUserData? = null
        var bossInfo: OrderUserData? = null
        var reviewInfo: OrderReviewInfo? = null
        var countDown: Int? = null
        var orderTimeoutTime: String? = null
        var coupon: CouponData? = null
        var couponDiscount: Int? = null
        var companionDiscount: Int? = null
        var roomId: String? = null

        reader.beginObject()
        // Holds one entry per problem found. If it is non-empty after the loop, the entries are
        // joined with newlines into the exception message, so a body lacking two required keys
        // gives a two-line message.
        var missing: Set<String> = emptySet()
        // Flags exist only for the twelve required properties. A flag set to true means the key
        // was present with a null value and has already been reported, which stops the checks
        // after the loop from reporting the same property again as absent.
        var idNull = false
        var bossUserIdNull = false
        var playerUserIdNull = false
        var skillIdNull = false
        var pricePerUnitNull = false
        var quantityNull = false
        var profitNull = false
        var consumeNull = false
        var serveTimeNull = false
        var orderStatusNull = false
        var reviewStatusNull = false
        var skillNull = false
        while (reader.hasNext()) {
            // The result is the index of the matching name in options, or -1 for a name not in the
            // list.
            when (reader.selectName(options)) {
                0 -> {
                    // When the delegate returns null, the run block records the error, sets the
                    // flag and continues the while loop. The assignment is skipped and id stays
                    // null. Nothing is thrown yet, so later keys are still read.
                    id = longAdapter.fromJson(reader) ?: run {
                        missing = UnexpectedNullErrors.add("id", "id", reader, missing)
                        idNull = true
                        continue
                    }
                }

                1 -> {
                    bossUserId = stringAdapter.fromJson(reader) ?: run {
                        missing = UnexpectedNullErrors.add("bossUserId", "boss_user_id", reader, missing)
                        bossUserIdNull = true
                        continue
                    }
                }

                2 -> {
                    playerUserId = stringAdapter.fromJson(reader) ?: run {
                        missing = UnexpectedNullErrors.add("playerUserId", "companion_user_id", reader, missing)
                        playerUserIdNull = true
                        continue
                    }
                }

                3 -> {
                    skillId = intAdapter.fromJson(reader) ?: run {
                        missing = UnexpectedNullErrors.add("skillId", "skill_id", reader, missing)
                        skillIdNull = true
                        continue
                    }
                }

                4 -> {
                    pricePerUnit = longAdapter.fromJson(reader) ?: run {
                        missing = UnexpectedNullErrors.add("pricePerUnit", "unit_price", reader, missing)
                        pricePerUnitNull = true
                        continue
                    }
                }

                5 -> {
                    quantity = intAdapter.fromJson(reader) ?: run {
                        missing = UnexpectedNullErrors.add("quantity", "number", reader, missing)
                        quantityNull = true
                        continue
                    }
                }

                6 -> {
                    profit = floatAdapter.fromJson(reader) ?: run {
                        missing = UnexpectedNullErrors.add("profit", "profit", reader, missing)
                        profitNull = true
                        continue
                    }
                }

                7 -> {
                    consume = floatAdapter.fromJson(reader) ?: run {
                        missing = UnexpectedNullErrors.add("consume", "consume", reader, missing)
                        consumeNull = true
                        continue
                    }
                }

                // remark is optional, so a null here is stored as it is, with no flag and no
                // error.
                8 -> remark = nullableStringAdapter.fromJson(reader)

                9 -> {
                    serveTime = stringAdapter.fromJson(reader) ?: run {
                        missing = UnexpectedNullErrors.add("serveTime", "serve_time", reader, missing)
                        serveTimeNull = true
                        continue
                    }
                }

                10 -> {
                    orderStatus = orderStatusAtOrderStatusTypeAdapter.fromJson(reader) ?: run {
                        missing = UnexpectedNullErrors.add("orderStatus", "order_status", reader, missing)
                        orderStatusNull = true
                        continue
                    }
                }

                11 -> {
                    reviewStatus = reviewStatusAtReviewStatusTypeAdapter.fromJson(reader) ?: run {
                        missing = UnexpectedNullErrors.add("reviewStatus", "review_status", reader, missing)
                        reviewStatusNull = true
                        continue
                    }
                }

                12 -> {
                    skill = simpleSkillDataAdapter.fromJson(reader) ?: run {
                        missing = UnexpectedNullErrors.add("skill", "skill_info", reader, missing)
                        skillNull = true
                        continue
                    }
                }

                // This branch and the ones after it handle optional properties. Both a null value
                // and an absent key leave the property null, and nothing is reported.
                13 -> playerInfo = nullableOrderUserDataAdapter.fromJson(reader)
                14 -> bossInfo = nullableOrderUserDataAdapter.fromJson(reader)
                15 -> reviewInfo = nullableOrderReviewInfoAdapter.fromJson(reader)
                16 -> countDown = nullableIntAdapter.fromJson(reader)
                17 -> orderTimeoutTime = nullableStringAdapter.fromJson(reader)
                18 -> coupon = nullableCouponDataAdapter.fromJson(reader)
                19 -> couponDiscount = nullableIntAdapter.fromJson(reader)
                20 -> companionDiscount = nullableIntAdapter.fromJson(reader)
                21 -> roomId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects and arrays, so
                    // the next hasNext sees the following name.
                    reader.skipValue()
                }
            }
        }
        // Errors are raised only after the object is closed, so a single exception can list every
        // problem in it.
        reader.endObject()
        // A required key that is neither flagged null nor set was absent. For example, a body with
        // "id":7 and no boss_user_id passes this check but adds an entry at the next one.
        if (!(idNull || id != null)) missing = MissingPropertyErrors.add("id", "id", reader, missing)
        if (!(bossUserIdNull || bossUserId != null)) missing = MissingPropertyErrors.add("bossUserId", "boss_user_id", reader, missing)
        if (!(playerUserIdNull || playerUserId != null)) missing = MissingPropertyErrors.add("playerUserId", "companion_user_id", reader, missing)
        if (!(skillIdNull || skillId != null)) missing = MissingPropertyErrors.add("skillId", "skill_id", reader, missing)
        if (!(pricePerUnitNull || pricePerUnit != null)) missing = MissingPropertyErrors.add("pricePerUnit", "unit_price", reader, missing)
        if (!(quantityNull || quantity != null)) missing = MissingPropertyErrors.add("quantity", "number", reader, missing)
        if (!(profitNull || profit != null)) missing = MissingPropertyErrors.add("profit", "profit", reader, missing)
        if (!(consumeNull || consume != null)) missing = MissingPropertyErrors.add("consume", "consume", reader, missing)
        if (!(serveTimeNull || serveTime != null)) missing = MissingPropertyErrors.add("serveTime", "serve_time", reader, missing)
        if (!(orderStatusNull || orderStatus != null)) missing = MissingPropertyErrors.add("orderStatus", "order_status", reader, missing)
        if (!(reviewStatusNull || reviewStatus != null)) missing = MissingPropertyErrors.add("reviewStatus", "review_status", reader, missing)
        if (!(skillNull || skill != null)) missing = MissingPropertyErrors.add("skill", "skill_info", reader, missing)
        if (missing.isNotEmpty()) {
            throw JsonDataException(missing.joinToString("\n"))
        }

        // Reaching this point means missing is empty, so each required local is non-null and every
        // !! below holds.
        return OrderData(
            id = id!!,
            bossUserId = bossUserId!!,
            playerUserId = playerUserId!!,
            skillId = skillId!!,
            pricePerUnit = pricePerUnit!!,
            quantity = quantity!!,
            profit = profit!!,
            consume = consume!!,
            remark = remark,
            serveTime = serveTime!!,
            orderStatus = orderStatus!!,
            reviewStatus = reviewStatus!!,
            skill = skill!!,
            playerInfo = playerInfo,
            bossInfo = bossInfo,
            reviewInfo = reviewInfo,
            countDown = countDown,
            orderTimeoutTime = orderTimeoutTime,
            coupon = coupon,
            couponDiscount = couponDiscount,
            companionDiscount = companionDiscount,
            roomId = roomId,
        )
    }

    /**
     * Writes all twenty-two keys in the same order, and with the same JSON names, as options.
     * Optional properties are passed to their nullable delegates even when they are null.
     */
    override fun toJson(writer: JsonWriter, value: OrderData?) {
        // Null input is rejected with an exception rather than written as JSON null; the nullSafe
        // wrapper named in the message covers that case.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("boss_user_id")
        stringAdapter.toJson(writer, value.bossUserId)

        writer.name("companion_user_id")
        stringAdapter.toJson(writer, value.playerUserId)

        writer.name("skill_id")
        intAdapter.toJson(writer, value.skillId)

        writer.name("unit_price")
        longAdapter.toJson(writer, value.pricePerUnit)

        writer.name("number")
        intAdapter.toJson(writer, value.quantity)

        writer.name("profit")
        floatAdapter.toJson(writer, value.profit)

        writer.name("consume")
        floatAdapter.toJson(writer, value.consume)

        writer.name("remark")
        nullableStringAdapter.toJson(writer, value.remark)

        writer.name("serve_time")
        stringAdapter.toJson(writer, value.serveTime)

        writer.name("order_status")
        orderStatusAtOrderStatusTypeAdapter.toJson(writer, value.orderStatus)

        writer.name("review_status")
        reviewStatusAtReviewStatusTypeAdapter.toJson(writer, value.reviewStatus)

        writer.name("skill_info")
        simpleSkillDataAdapter.toJson(writer, value.skill)

        // The playerInfo property is written under companion_info, matching the name fromJson
        // reads it from.
        writer.name("companion_info")
        nullableOrderUserDataAdapter.toJson(writer, value.playerInfo)

        writer.name("boss_info")
        nullableOrderUserDataAdapter.toJson(writer, value.bossInfo)

        writer.name("review_info")
        nullableOrderReviewInfoAdapter.toJson(writer, value.reviewInfo)

        writer.name("countdown")
        nullableIntAdapter.toJson(writer, value.countDown)

        writer.name("order_timeout_time")
        nullableStringAdapter.toJson(writer, value.orderTimeoutTime)

        writer.name("coupon")
        nullableCouponDataAdapter.toJson(writer, value.coupon)

        writer.name("coupon_discount")
        nullableIntAdapter.toJson(writer, value.couponDiscount)

        writer.name("companion_discount")
        nullableIntAdapter.toJson(writer, value.companionDiscount)

        writer.name("room_id")
        nullableStringAdapter.toJson(writer, value.roomId)

        writer.endObject()
    }
}
