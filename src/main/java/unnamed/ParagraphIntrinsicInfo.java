/*
 * Value record of a paragraph's TextIntrinsics and its start and end index, with equality, hash
 * and text form built over all three.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {
    public final int endIndex;
    public final TextIntrinsics intrinsics;
    public final int startIndex;

    public ParagraphIntrinsicInfo(TextIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ParagraphIntrinsicInfo)) {
                return false;
            }
            // intrinsics is compared by reference, not with equals, so two records match only when
            // they share the same TextIntrinsics object.
            if (this.intrinsics != ((ParagraphIntrinsicInfo) other).intrinsics || this.startIndex != ((ParagraphIntrinsicInfo) other).startIndex || this.endIndex != ((ParagraphIntrinsicInfo) other).endIndex) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash passes the intrinsics hash times 31 and startIndex through
        // HashCombiner.combine, then adds endIndex.
        return Integer.hashCode(this.endIndex) + HashCombiner.combine(this.startIndex, this.intrinsics.hashCode() * 0x1F, 0x1F);
    }

    @Override
    public final String toString() {
        // Prints as ParagraphIntrinsicInfo(intrinsics=..., startIndex=..., endIndex=...).
        return HashCombiner.appendAndClose(new StringBuilder("ParagraphIntrinsicInfo(intrinsics=").append(this.intrinsics).append(", startIndex=").append(this.startIndex)
                .append(", endIndex="), this.endIndex, ')');
    }
}
