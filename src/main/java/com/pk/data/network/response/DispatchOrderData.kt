/*
 * Holds one dispatch order parsed from JSON, mapping its snake_case keys to properties through an
 * adapter that Moshi generates. Qualifier annotations on several fields select custom adapters for
 * the status, gender, optional booleans and type. Two derived properties read roomId and
 * dispatchType, and the companion makes a copy with a new candidate count.
 */
package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.DispatchTypeQualifier
import com.pk.data.serialize.DispatchStatus
import com.pk.data.serialize.DispatchStatusType
import com.pk.data.serialize.DispatchType
import com.pk.data.serialize.Gender
import com.pk.data.serialize.GenderType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only updateTime and the three optional booleans may be null; any other key that is missing or
 * null makes the generated adapter fail.
 */
@JsonClass(generateAdapter = true)
data class DispatchOrderData(
    @DispatchStatusType
    @Json(name = "dispatch_status")
    val dispatchStatus: DispatchStatus,

    @Json(name = "dispatch_id")
    val dispatchId: Long,

    @Json(name = "boss_user_id")
    val bossUserId: String,

    @Json(name = "skill_id")
    val skillId: Int,

    @Json(name = "room_id")
    val roomId: String,

    @Json(name = "db_update_time")
    val updateTime: String?,

    @GenderType
    @Json(name = "sex")
    val gender: Gender,

    @Json(name = "number")
    val quantity: Int,

    @Json(name = "remark")
    val remark: String,

    @OptionalBooleanType
    @Json(name = "eligible")
    val isEligible: Boolean?,

    @OptionalBooleanType
    @Json(name = "joined")
    val isJoined: Boolean?,

    @Json(name = "boss_info")
    val bossInfo: OrderUserData,

    @Json(name = "skill_info")
    val skill: SimpleSkillData,

    @Json(name = "level_info")
    val levelInfo: List<String>,

    @Json(name = "timeout_time")
    val timeoutAt: String,

    @Json(name = "candidates")
    val candidates: Int,

    @Json(name = "price")
    val price: Int,

    @OptionalBooleanType
    @Json(name = "free_trial")
    val isDispatchFreeTrial: Boolean?,

    @DispatchTypeQualifier
    @Json(name = "type")
    val dispatchType: DispatchType
) {

    /**
     * An empty string counts as no room, because roomId itself can never be null.
     */
    val hasRoomId: Boolean
        get() = roomId.isNotEmpty()

    /**
     * True only for PRIVATE_VOICE; every other dispatch type gives false.
     */
    val isPrivateVoice: Boolean
        get() = dispatchType == DispatchType.PRIVATE_VOICE


    companion object {
        /**
         * copy returns a new instance and leaves the original unchanged, so callers must use the
         * returned value; JvmStatic lets Java call this on the class itself.
         */
        @JvmStatic
        fun withCandidates(data: DispatchOrderData, count: Int): DispatchOrderData = data.copy(candidates = count)
    }
}
