/*
 * Value object describing a voice bid by file path, voice length and whether it is hidden on the
 * player list. Equality, hash and text form all use those three fields.
 */
package unnamed;

public final class VoiceBidDispatch implements BidDispatch {

    public final String filePath;
    public final int voiceLength;
    public final boolean hideOnPlayerList;

    public VoiceBidDispatch(String str, int voiceLength, boolean z) {
        this.filePath = str;
        this.voiceLength = voiceLength;
        this.hideOnPlayerList = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoiceBidDispatch)) {
            return false;
        }
        VoiceBidDispatch voiceBidDispatch = (VoiceBidDispatch) other;
        // filePath is compared with equals, so a null path makes equals and hashCode throw
        // NullPointerException.
        return this.filePath.equals(voiceBidDispatch.filePath) && this.voiceLength == voiceBidDispatch.voiceLength && this.hideOnPlayerList == voiceBidDispatch.hideOnPlayerList;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with factor 31: the path hash times 31 plus the length, times
        // 31, plus the boolean hash.
        return (this.filePath.hashCode() * 31 + Integer.hashCode(this.voiceLength)) * 31 + Boolean.hashCode(this.hideOnPlayerList);
    }

    @Override
    public final String toString() {
        return "VoiceBidDispatch(filePath=" + this.filePath + ", voiceLength=" + this.voiceLength + ", isHideOnPlayerList=" + this.hideOnPlayerList + ")";
    }
}
