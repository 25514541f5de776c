/*
 * Holds noble-level page data: the previous and current month levels, their optional expiry texts,
 * the money charged this month, privilege and level lists, and two badge icon strings. Equality
 * compares all nine fields. Hashing folds them in the same order with multiplier 31, using
 * HashCombiner and HashUtils helpers, so the two methods must change together.
 */
package unnamed

class NoblePageInfo(
    val prevMonthNobleLevel: Int,
    val currentMonthNobleLevel: Int,
    val prevMonthNobleLevelExpiredDateText: String?,
    val currentMonthNobleLevelExpiredDateText: String?,
    val moneyChargedThisMonth: Float,
    val noblePrivilegeList: List<*>,
    val nobleLevelList: List<*>,
    val currentBadgeIcon: String,
    val previousBadgeIcon: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is NoblePageInfo
                && this.prevMonthNobleLevel == other.prevMonthNobleLevel
                && this.currentMonthNobleLevel == other.currentMonthNobleLevel
                && this.prevMonthNobleLevelExpiredDateText == other.prevMonthNobleLevelExpiredDateText
                && this.currentMonthNobleLevelExpiredDateText == other.currentMonthNobleLevelExpiredDateText
                && this.moneyChargedThisMonth.equals(other.moneyChargedThisMonth)
                && this.noblePrivilegeList == other.noblePrivilegeList
                && this.nobleLevelList == other.nobleLevelList
                && this.currentBadgeIcon == other.currentBadgeIcon
                && this.previousBadgeIcon == other.previousBadgeIcon
    }

    override fun hashCode(): Int {
        var result = this.prevMonthNobleLevel.hashCode() * 31
        // HashCombiner helpers take the value first and the running result second; the HashUtils
        // helpers below take the running result first.
        result = HashCombiner.mixInt(this.currentMonthNobleLevel, result, 31)
        // A null expiry text adds 0 before the multiply by 31.
        result = (result + (this.prevMonthNobleLevelExpiredDateText?.hashCode() ?: 0)) * 31
        result = (result + (this.currentMonthNobleLevelExpiredDateText?.hashCode() ?: 0)) * 31
        result = HashCombiner.mixFloat(this.moneyChargedThisMonth, result, 31)
        result = HashUtils.mixList(result, 31, this.noblePrivilegeList)
        result = HashUtils.mixList(result, 31, this.nobleLevelList)
        result = HashUtils.mixString(result, 31, this.currentBadgeIcon)
        // The last field is added without a further multiply by 31.
        return this.previousBadgeIcon.hashCode() + result
    }

    override fun toString(): String {
        val sb = StringBuilder("NoblePageInfo(prevMonthNobleLevel=")
        sb.append(this.prevMonthNobleLevel)
        sb.append(", currentMonthNobleLevel=")
        sb.append(this.currentMonthNobleLevel)
        sb.append(", prevMonthNobleLevelExpiredDateText=")
        sb.append(this.prevMonthNobleLevelExpiredDateText)
        sb.append(", currentMonthNobleLevelExpiredDateText=")
        sb.append(this.currentMonthNobleLevelExpiredDateText)
        sb.append(", moneyChargedThisMonth=")
        // A Float is appended in its Float.toString form, for example 12.5.
        sb.append(this.moneyChargedThisMonth)
        sb.append(", noblePrivilegeList=")
        sb.append(this.noblePrivilegeList)
        sb.append(", nobleLevelList=")
        sb.append(this.nobleLevelList)
        sb.append(", currentBadgeIcon=")
        sb.append(this.currentBadgeIcon)
        sb.append(", previousBadgeIcon=")
        sb.append(this.previousBadgeIcon)
        sb.append(")")
        return sb.toString()
    }
}
