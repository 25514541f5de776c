/*
 * Describes a related user as read by Moshi or kotlinx.serialization under the same JSON keys,
 * plus a decorationMap that kotlinx.serialization skips and that can be attached with
 * withDecorationMap.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DecorationCategory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.DecorationResDecodedData

@JsonClass(generateAdapter = true)
@Serializable
data class RelationshipData(
    @Json(name = "user_id") @SerialName("user_id") val userId: String,
    @Json(name= "nickname") @SerialName("nickname") val nickName: String,
    @Json(name = "avatar") @SerialName("avatar") val userAvatar: String,
    @Json(name= "sex") @SerialName("sex") val gender: Int,
    @Json(name = "username") @SerialName("username") val userName: String?,
    @Json(name= "birthday") @SerialName("birthday") val birthday: String,
    @Json(name = "last_visit_time") @SerialName("last_visit_time") val lastVisitTime: String?,
    @Json(name = "decorate") @SerialName("decorate") val decorationMetaList: List<DecorationMeta> = listOf(),
    @kotlinx.serialization.Transient val decorationMap: Map<DecorationCategory, DecorationResDecodedData> = mapOf()
) {
    companion object {
        /**
         * Returns a copy with only decorationMap replaced, leaving the receiver unchanged; being
         * declared in the companion, it needs that companion in scope at the call site.
         */
        fun RelationshipData.withDecorationMap(
            decorationMap: Map<DecorationCategory, DecorationResDecodedData>
        ): RelationshipData {
            return copy(decorationMap = decorationMap)
        }
    }
}
