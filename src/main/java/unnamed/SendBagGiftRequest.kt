/*
 * Holds a request to send a gift from the bag: target room, gift id, amount, recipient user ids
 * and optional broadcast text, with equality, hashing and toString over all five fields. The
 * constructor that takes seen is the deserialization path and checks a presence bitmask; the other
 * builds requests in code. childSerializers lists serializers by field position.
 */
package unnamed

import kotlin.LazyThreadSafetyMode as LazyMode

@Serializable2
class SendBagGiftRequest {
    val roomId: String?
    val giftId: String
    val amount: Int
    val userIdList: List<String>
    val broadcastGiftContent: String?

    constructor(seen: Int, amount: Int, roomId: String?, giftId: String, broadcastGiftContent: String?, userIdList: List<String>) {
        // seen must have bits 1–4 (mask 0x1e, value 30) all set, or the missing-field error is
        // raised. Bit 0 only decides roomId: e.g. seen 0x1f keeps roomId, 0x1e gives null and 0x0e
        // throws.
        if (30 != (seen and 0x1e)) {
            throwMissingFieldsForBits(seen, 30, SendBagGiftRequestSerializer.descriptor)
        }
        this.roomId = if (seen and 1 == 0) null else roomId
        this.giftId = giftId
        this.amount = amount
        this.userIdList = userIdList
        this.broadcastGiftContent = broadcastGiftContent
    }

    constructor(amount: Int, roomId: String?, giftId: String, broadcastGiftContent: String?, userIdList: List<String>) {
        this.roomId = roomId
        this.giftId = giftId
        this.amount = amount
        this.userIdList = userIdList
        this.broadcastGiftContent = broadcastGiftContent
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendBagGiftRequest) return false

        if (roomId != other.roomId) return false
        if (giftId != other.giftId) return false
        if (amount != other.amount) return false
        if (userIdList != other.userIdList) return false
        if (broadcastGiftContent != other.broadcastGiftContent) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from roomId's hash, or 0 when it is null, and folds in giftId, amount and
        // userIdList in that order with factor 31; broadcastGiftContent's hash, 0 when null, is
        // added last without the factor.
        var result = roomId?.hashCode() ?: 0
        result = HashUtils.hashString(result * 31, 31, giftId)
        result = HashUtils.hashObject(HashCombiner.hashInt(amount, result, 31), 31, userIdList)
        result += broadcastGiftContent?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return Analytics.appendEnd(
            StringBuilders.start("SendBagGiftRequest(roomId=", roomId, ", giftId=", giftId, ", amount=")
                .append(amount)
                .append(", userIdList=")
                .append(userIdList)
                .append(", broadcastGiftContent="),
            broadcastGiftContent,
            ")")
    }

    companion object {
        /**
         * Entries follow the field order, and only index 3, the position of userIdList, has an
         * entry; it is built with PUBLICATION mode from a SerializerFactory.
         */
        @JvmField
        val childSerializers: Array<LazyValue?> = arrayOf(null, null, null, ValueHolder6.create(LazyMode.PUBLICATION, SerializerFactory(19)), null)
    }
}
