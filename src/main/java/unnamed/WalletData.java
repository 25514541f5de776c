/*
 * Serializable holder of four double balances (blue, purple and gold diamonds plus star sand),
 * with value equality, hashing and a text form over all four.
 */
package unnamed;

@SerializableType
public final class WalletData {
    public static final WalletDataCompanion Companion = new WalletDataCompanion();
    public final double blueDiamondAmount;
    public final double goldDiamondAmount;
    public final double purpleDiamondAmount;
    public final double starSandAmount;

    /**
     * All four low bits of seenFields (15 = binary 1111) must be set, one per amount. For example,
     * 7 leaves bit 3 clear and goes to throwMissingFieldsForBits. Parameter order differs from
     * field declaration order.
     */
    public WalletData(int seenFields, double blueDiamondAmount, double purpleDiamondAmount, double goldDiamondAmount, double starSandAmount) {
        if (15 != (seenFields & 15)) {
            SharedHelpers.throwMissingFieldsForBits(seenFields, 15, WalletDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.blueDiamondAmount = blueDiamondAmount;
        this.purpleDiamondAmount = purpleDiamondAmount;
        this.goldDiamondAmount = goldDiamondAmount;
        this.starSandAmount = starSandAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletData)) {
            return false;
        }
        WalletData walletData = (WalletData) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Double.compare(this.blueDiamondAmount, walletData.blueDiamondAmount) == 0 && Double.compare(this.purpleDiamondAmount, walletData.purpleDiamondAmount) == 0 && Double.compare(this.goldDiamondAmount, walletData.goldDiamondAmount) == 0 && Double.compare(this.starSandAmount, walletData.starSandAmount) == 0;
    }

    @Override
    public final int hashCode() {
        double d = this.blueDiamondAmount;
        // Folds the four hashes in the order blue, purple, gold, star, multiplying the running
        // hash by 31 at each step.
        return Double.hashCode(this.starSandAmount) + DataClassHelpers.hashDouble(this.goldDiamondAmount, DataClassHelpers.hashDouble(this.purpleDiamondAmount, Double.hashCode(d) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "WalletData(blueDiamondAmount=" + this.blueDiamondAmount + ", purpleDiamondAmount=" + this.purpleDiamondAmount + ", goldDiamondAmount=" + this.goldDiamondAmount + ", starSandAmount=" + this.starSandAmount + ")";
    }
}
