/*
 * Converts NetworkSubscriptionRecordInfo to and from JSON through Moshi's streaming reader and
 * writer. The constructor resolves one delegate adapter per value type and qualifier from the
 * given Moshi instance, and fromJson and toJson send each of the fifteen keys through its
 * delegate. Reading matches key names against a prebuilt options table and gathers values in
 * locals, then calls the data class constructor once at the end. Writing emits every key in a
 * fixed order.
 */
package com.pk.data.network.response


import com.belraren.moshitypeadapter.generated.SubscriptionStatusQualifier
import com.pk.data.serialize.DateTimeType
import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.SubscriptionStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.time.LocalDateTime

class NetworkSubscriptionRecordInfoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<NetworkSubscriptionRecordInfo>() {

    /**
     * A name's position in this list is the number selectName returns, so the order must stay in
     * step with the branches in fromJson: "id" is 0, "next_subscription_plan_price" is 14, and a
     * name not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "subscribed_user_id",
            "nickname",
            "avatar",
            "start_time",
            "plan_name",
            "plan_id",
            "price",
            "status",
            "enable",
            "next_deduction_time",
            "expiration_time",
            "next_subscription_plan_id",
            "next_subscription_plan_name",
            "next_subscription_plan_price")

    /**
     * The boxed Integer type lets this delegate carry null. One instance serves id, planId, price,
     * nextPlanId and nextPlanPrice, and the "id" string is only the name Moshi uses in its
     * messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    /**
     * Shared by userId, nickname, avatar, name and nextPlanName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "userId")
    /**
     * The DateTimeType qualifier makes Moshi look up an adapter registered for that annotation, so
     * building this class fails if Moshi has no such adapter.
     */
    private val nullableLocalDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime?> =
            moshi.adapter(LocalDateTime::class.java,
                    setOf(DateTimeType()),
                    "startBillingTime")
    /**
     * The wire form of status and enable is set entirely by the adapters registered for these
     * qualifiers.
     */
    private val nullableSubscriptionStatusAtSubscriptionStatusQualifierAdapter: JsonAdapter<SubscriptionStatus?> =
            moshi.adapter(SubscriptionStatus::class.java,
                    setOf(SubscriptionStatusQualifier()),
                    "status")
    private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType,
                    setOf(OptionalBooleanType()),
                    "isEnabled")
    /**
     * Uses the same type and qualifier as the start-time delegate and differs only in the field
     * name given for messages.
     */
    private val nullableNextBillingTimeAdapter: JsonAdapter<LocalDateTime?> =
            moshi.adapter(LocalDateTime::class.java,
                    setOf(DateTimeType()),
                    "nextBillingTime")
    private val nullableExpirationTimeAdapter: JsonAdapter<LocalDateTime?> =
            moshi.adapter(LocalDateTime::class.java,
                    setOf(DateTimeType()),
                    "expirationTime")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkSubscriptionRecordInfo)"

    /**
     * Keys may come in any order. A key that never appears leaves its local null, and a key that
     * appears twice keeps the last value read. For example, {"id":5,"plan_id":2,"x":true} yields
     * id 5 and planId 2, skips x, and leaves the other thirteen properties null.
     */
    override fun fromJson(reader: JsonReader): NetworkSubscriptionRecordInfo {
        var id: Int? = null
        var userId: String? = null
        var nickname: String? = null
        var avatar: String? = null
        var startBillingTime: LocalDateTime? = null
        var name: String? = null
        var planId: Int? = null
        var price: Int? = null
        var status: SubscriptionStatus? = null
        var isEnabled: Boolean? = null
        var nextBillingTime: LocalDateTime? = null
        var expirationTime: LocalDateTime? = null
        var nextPlanId: Int? = null
        var nextPlanName: String? = null
        var nextPlanPrice: Int? = null

        // beginObject throws if the next token is not an object, so a JSON null or an array here
        // fails instead of producing a record.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    nickname = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    startBillingTime = nullableLocalDateTimeAtDateTimeTypeAdapter.fromJson(reader)
                }
                5 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    planId = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    price = nullableIntAdapter.fromJson(reader)
                }
                8 -> {
                    status = nullableSubscriptionStatusAtSubscriptionStatusQualifierAdapter.fromJson(reader)
                }
                9 -> {
                    isEnabled = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
                }
                10 -> {
                    nextBillingTime = nullableNextBillingTimeAdapter.fromJson(reader)
                }
                11 -> {
                    expirationTime = nullableExpirationTimeAdapter.fromJson(reader)
                }
                12 -> {
                    nextPlanId = nullableIntAdapter.fromJson(reader)
                }
                13 -> {
                    nextPlanName = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    nextPlanPrice = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the key and skipValue consumes the whole value, nested
                    // objects included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object continues
        // from the right token.
        reader.endObject()

        // Arguments go in by position and must follow the constructor order, where
        // startBillingTime is fifth and nextPlanPrice is last.
        return NetworkSubscriptionRecordInfo(id,
                userId,
                nickname,
                avatar,
                startBillingTime,
                name,
                planId,
                price,
                status,
                isEnabled,
                nextBillingTime,
                expirationTime,
                nextPlanId,
                nextPlanName,
                nextPlanPrice)
    }

    /**
     * Writes all fifteen keys whatever their values. Each property, null or not, goes to its
     * delegate, so whether a null key shows in the output depends on that delegate and the
     * writer's settings.
     */
    override fun toJson(writer: JsonWriter, value: NetworkSubscriptionRecordInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("subscribed_user_id")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value.nickname)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        // Each name written here must match its string in the options table, or reading the output
        // back would skip that field.
        writer.name("start_time")
        nullableLocalDateTimeAtDateTimeTypeAdapter.toJson(writer, value.startBillingTime)
        writer.name("plan_name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("plan_id")
        nullableIntAdapter.toJson(writer, value.planId)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value.price)
        writer.name("status")
        nullableSubscriptionStatusAtSubscriptionStatusQualifierAdapter.toJson(writer, value.status)
        writer.name("enable")
        nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.isEnabled)
        writer.name("next_deduction_time")
        nullableNextBillingTimeAdapter.toJson(writer, value.nextBillingTime)
        writer.name("expiration_time")
        nullableExpirationTimeAdapter.toJson(writer, value.expirationTime)
        writer.name("next_subscription_plan_id")
        nullableIntAdapter.toJson(writer, value.nextPlanId)
        writer.name("next_subscription_plan_name")
        nullableStringAdapter.toJson(writer, value.nextPlanName)
        writer.name("next_subscription_plan_price")
        nullableIntAdapter.toJson(writer, value.nextPlanPrice)
        writer.endObject()
    }
}
