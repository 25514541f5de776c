/*
 * Bundles a gift-wall sender type, a time range and the rank summary for that pair into one value,
 * compared, hashed and printed field by field.
 */
package unnamed

import com.pk.feature.player_profile.gift_wall.model.GiftWallRankSummaryData
import com.pk.model.TimeRange

public data class GiftWallRankUiModel(public val senderType: GiftWallSenderType, public val timeRange: TimeRange, public val rankData: GiftWallRankSummaryData) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftWallRankUiModel) return false
        val `this`: GiftWallRankUiModel = this
        val other: GiftWallRankUiModel = other
        if (this.senderType != other.senderType) return false
        if (!this.timeRange.equals(other.timeRange)) return false
        if (this.rankData != other.rankData) return false
        return true
    }

    /**
     * The hash is (hash(senderType) * 31 + hash(timeRange)) * 31 + hash(rankData), covering the
     * same three fields that equals checks.
     */
    public override fun hashCode(): Int {
        var result: Int = this.senderType.hashCode()
        result = result * 31 + this.timeRange.hashCode()
        result = result * 31 + this.rankData.hashCode()
        return result
    }

    public override fun toString(): String {
        return "GiftWallRankUiModel(senderType=${senderType}, timeRange=${timeRange}, rankData=${rankData})"
    }
}
