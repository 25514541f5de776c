/*
 * Value object holding match statistics, with field-by-field equality, hashing and a string form.
 */
package unnamed;

public final class PkStats {
    public final int pkCount;
    public final int drawCount;
    public final int loseCount;
    public final float winRate;
    public final int winCount;

    /**
     * The arguments come in the order pkCount, winRate, winCount, loseCount, drawCount.
     */
    public PkStats(final int pkCount, final float winRate, final int winCount, final int loseCount, final int drawCount) {
        super();
        this.pkCount = pkCount;
        this.winRate = winRate;
        this.winCount = winCount;
        this.loseCount = loseCount;
        this.drawCount = drawCount;
    }

    @Override
    public final boolean equals(final Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PkStats)) {
            return false;
        }
        final PkStats pkStats = (PkStats)other;
        // winRate is compared with Float.compare, so two NaN rates count as equal, while 0.0 and
        // -0.0 count as different.
        return this.pkCount == pkStats.pkCount && Float.compare(this.winRate, pkStats.winRate) == 0 && this.winCount == pkStats.winCount && this.loseCount == pkStats.loseCount && this.drawCount == pkStats.drawCount;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order pkCount, winRate, winCount, loseCount using multiplier 31,
        // then adds drawCount's hash last, keeping hashing consistent with equals.
        return HashCombiner.combineInt(this.loseCount, HashCombiner.combineInt(this.winCount, HashCombiner.combineFloat(this.winRate, Integer.hashCode(this.pkCount) * 0x1F, 0x1F), 0x1F), 0x1F) + Integer.hashCode(this.drawCount);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("PkStats(pkCount=");
        sb.append(this.pkCount);
        sb.append(", winRate=");
        sb.append(this.winRate);
        sb.append(", winCount=");
        // The helper writes the win count, the ", loseCount=" label and its value, and the ",
        // drawCount=" label, and appendLast then adds the draw count and the closing ")".
        StringFormatter.appendCounts(this.winCount, this.loseCount, ", loseCount=", ", drawCount=", sb);
        return HashCombiner.appendLast(sb, this.drawCount, ")");
    }
}
