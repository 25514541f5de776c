/*
 * Immutable value holding a gift name, a noble level and a self-noble flag. It compares, hashes
 * and prints by all three fields, so two instances with the same three values are interchangeable
 * as map keys.
 */
package unnamed;

public final class GiftNobleInfo implements GiftInfo {

    public final String giftName;
    public final boolean isSelfNoble;
    public final int giftNobleLevel;

    public GiftNobleInfo(String giftName, int giftNobleLevel, boolean isSelfNoble) {
        this.isSelfNoble = isSelfNoble;
        this.giftName = giftName;
        this.giftNobleLevel = giftNobleLevel;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof GiftNobleInfo) {
                var _other = (GiftNobleInfo)other;
                // Instances are equal only when all three fields match. giftName.equals is called
                // on this side's name, so a null giftName here throws rather than comparing.
                if(this.isSelfNoble == _other.isSelfNoble && this.giftName.equals(_other.giftName) && this.giftNobleLevel == _other.giftNobleLevel) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The flag's hash times 31 is folded with giftName through HashCodes.addString, and then
        // the level's hash is added.
        int hash = HashCodes.addString(Boolean.hashCode(this.isSelfNoble) * 31, 31, this.giftName);
        return Integer.hashCode(this.giftNobleLevel) + hash;
    }

    @Override
    public final String toString() {
        return "GiftNobleInfo(isSelfNoble=" + this.isSelfNoble + ", giftName=" + this.giftName + ", giftNobleLevel=" + this.giftNobleLevel + ")";
    }
}
