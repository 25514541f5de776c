/*
 * Pairs user info with the gifts under the collections key; withUserInfo returns a copy with only
 * userInfo replaced, and the copy shares the original's list.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BagGiftCatalogCardData(
    @Json(name = "user_info") val userInfo: BagGiftCatalogUserInfo,
    @Json(name = "collections") val bagGiftList: List<BagGift>
) {

    companion object {
        @JvmStatic
        fun withUserInfo(
            data: BagGiftCatalogCardData,
            info: BagGiftCatalogUserInfo
        ): BagGiftCatalogCardData = data.copy(userInfo = info)
    }
}
