/*
 * Holds the set of web page URLs the app receives from the server, decoded from JSON by Moshi into
 * one immutable value. Each property is bound to a wire key through @Json, so the Kotlin name can
 * be renamed freely while the JSON key stays fixed; changing the key string changes what is read.
 * Properties typed String must arrive present and non-null, or decoding the whole object fails.
 * Properties typed String? may be null.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi build this type's adapter at build time instead of using
 * reflection. When a key is added or removed, the constructor must change to match. Any new key
 * that older server replies may lack should be declared nullable, or those replies will fail to
 * decode.
 */
@JsonClass(generateAdapter = true)
data class NativeLinkData(
    @Json(name = "gacha_record") val gachaRecordUrl: String,
    @Json(name = "gacha_instruction") val gachaInstructionUrl: String,
    @Json(name = "gacha_battle_record") val gachaBattleRecordUrl: String?,
    @Json(name = "gacha_battle_instruction") val gachaBattleInstructionUrl: String?,
    @Json(name = "global_ranking_url") val globalRankingUrl: String,
    @Json(name = "payment_record_url") val paymentRecordUrl: String,
    @Json(name = "privacy_policy_url") val privacyPolicyUrl: String,
    @Json(name = "term_of_service_url") val termOfServiceUrl: String,
    @Json(name = "user_to_service_url") val eula: String?,
    @Json(name = "level_instruction_url") val levelInstruction: String,
    @Json(name = "user_rank_url") val userRankUrl: String,
    @Json(name = "user_page_url") val userPageUrl: String,
    @Json(name = "instant_order_url") val instantOrderInstructionUrl: String,
    @Json(name = "group_envelope_leaderboard") val groupEnvelopeLeaderBoardUrl: String,
    @Json(name = "group_envelope_illustrate") val groupEnvelopeIllustrateUrl: String,
    @Json(name = "sand_task_center_url") val missionCenterUrl: String,
    @Json(name = "voice_room_ranking_url") val voiceRoomRankUrl: String?,
    @Json(name = "voice_room_profit_url") val voiceRoomProfitUrl: String?,
    @Json(name = "voice_room_lottery_campaign") val voiceRoomHourlyRankingLotteryCampaignUrl: String,
    @Json(name = "noble_tip_url") val nobleRuleUrl: String,
    @Json(name = "live_rank") val liveRoomRankUrl: String,
    @Json(name = "live_room_data") val liveRoomStatsUrl: String,
    @Json(name = "customer_service") val customerServiceUrl: String,

    @Json(name = "recharge_login") val chargeAuthUrl: String?,
    @Json(name = "skill_instruction") val skillInstructionUrl: String?,
    @Json(name = "subscription_record") val subscriptionDetailUrl: String?,
    @Json(name = "subscription_login") val subscriptionAuthUrl: String?,
    @Json(name = "subscription_terms") val subscriptionTermsUrl: String?,
    @Json(name = "live_chat_bubble_intro") val chatBubbleHelpUrl: String?,
    @Json(name = "companion_kyc") val overseasTermsUrl: String?,

    @Json(name = "gift_post_instruction") val giftListingInstructionUrl: String?,
    @Json(name = "gift_transaction_instruction") val giftTransactionInstructionUrl: String?,
    @Json(name = "gift_transaction_record") val giftTransactionRecordUrl: String?,
)
