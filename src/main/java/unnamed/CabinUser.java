/*
 * Holds one user's id, nickname, account, avatar URL and list of decoration entries, with equals,
 * hashCode and toString built from all five fields.
 */
package unnamed;

import java.util.ArrayList;

public final class CabinUser {
    public final String userId;
    public final String nickname;
    public final String userAccount;
    public final String avatarUrl;
    public final ArrayList decorationMetas;

    /**
     * Stores the given list itself rather than a copy, so changes a caller later makes to that
     * list change the results of equals and hashCode.
     */
    public CabinUser(String userId, String nickname, String userAccount, String avatarUrl, ArrayList decorationMetas) {
        this.userId = userId;
        this.nickname = nickname;
        this.userAccount = userAccount;
        this.avatarUrl = avatarUrl;
        this.decorationMetas = decorationMetas;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CabinUser)) {
            return false;
        }
        CabinUser cabinUser = (CabinUser) obj;
        // Calls equals on this object's field values, so all five fields must be non-null here;
        // the list comparison checks elements one by one in order.
        return this.userId.equals(cabinUser.userId) && this.nickname.equals(cabinUser.nickname) && this.userAccount.equals(cabinUser.userAccount) && this.avatarUrl.equals(cabinUser.avatarUrl) && this.decorationMetas.equals(cabinUser.decorationMetas);
    }

    @Override
    public final int hashCode() {
        // Each string's hash feeds the next HashUtils.mix step, starting from userId's hash times
        // 31, and the list's hash is added at the end.
        return this.decorationMetas.hashCode() + HashUtils.mix(HashUtils.mix(HashUtils.mix(this.userId.hashCode() * 31, 31, this.nickname), 31, this.userAccount), 31, this.avatarUrl);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("CabinUser(userId=").append(this.userId).append(", nickname=").append(this.nickname).append(", userAccount=");
        m.append(this.userAccount).append(", avatarUrl=").append(this.avatarUrl).append(", decorationMetas=");
        return m.append(this.decorationMetas).append(")").toString();
    }
}
