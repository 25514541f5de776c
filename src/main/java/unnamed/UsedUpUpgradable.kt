/*
 * Holds the details of one used-up upgradable entry and defines equality, hashing and text form by
 * hand. All three handle the fields in the same order: roomTitle, addHotPointText, totalAmount,
 * nextNobleLevel, durationHours. This is not the order the constructor declares them in.
 */
package unnamed

class UsedUpUpgradable(
    val roomTitle: String,
    val totalAmount: Int,
    val nextNobleLevel: Int,
    val durationHours: Int,
    val addHotPointText: String,
) : Upgradable {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is UsedUpUpgradable) {
                val upgradable = other
                return roomTitle == upgradable.roomTitle && addHotPointText == upgradable.addHotPointText
                        && totalAmount == upgradable.totalAmount && nextNobleLevel == upgradable.nextNobleLevel
                        && durationHours == upgradable.durationHours
            }
            return false
        }
        return true
    }

    /**
     * The running value is multiplied by 31 before each next field is mixed in. durationHours is
     * added last without a multiply, and an Int's hashCode is its own value, so durationHours = 5
     * adds exactly 5.
     */
    override fun hashCode(): Int {
        val withText = HashUtils.mixString(roomTitle.hashCode() * 31, 31, this.addHotPointText)
        val withAmount = HashCombiner.mixInt(this.totalAmount, withText, 31)
        val withLevel = HashCombiner.mixInt(this.nextNobleLevel, withAmount, 31)
        return this.durationHours.hashCode() + withLevel
    }

    /**
     * The text ends with durationHours and a closing parenthesis, matching the order that equals
     * and hashCode use.
     */
    override fun toString(): String {
        val builder = ObjectUtils.buildFiveStrings(
            "UsedUpUpgradable(roomTitle=",
            roomTitle,
            ", addHotPointText=",
            this.addHotPointText,
            ", totalAmount="
        )
        StringConcatUtils.appendIntPair(this.totalAmount, this.nextNobleLevel, ", nextNobleLevel=", ", durationHours=", builder)
        return HashCombiner.appendInt(builder, this.durationHours, ")")
    }
}
