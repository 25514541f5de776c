/*
 * Value object carrying one boolean. Equality, hashing and the text form all depend only on that
 * flag, so any two instances with the same flag are equal and hash alike.
 */
package unnamed;

public final class PrivateVoiceChatBidDispatch implements VoiceChatDispatch {
    public final boolean isHideOnPlayerList;

    public PrivateVoiceChatBidDispatch(boolean isHideOnPlayerList) {
        this.isHideOnPlayerList = isHideOnPlayerList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof test accepts only this exact type.
        if (!(obj instanceof PrivateVoiceChatBidDispatch)) {
            return false;
        }
        return this.isHideOnPlayerList == ((PrivateVoiceChatBidDispatch) obj).isHideOnPlayerList;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isHideOnPlayerList);
    }

    @Override
    public final String toString() {
        return Analytics.wrap("PrivateVoiceChatBidDispatch(isHideOnPlayerList=", ")", this.isHideOnPlayerList);
    }
}
