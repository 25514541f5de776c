/*
 * Chat effect carrying one group. Equality, hash and text form are taken from the group data, so
 * two effects with equal groups are equal.
 */
package unnamed;

import com.pk.data.network.response.ChatGroupData;

public final class ShowJoinGroup implements ChatEffect {
    public final ChatGroupData groupData;

    public ShowJoinGroup(ChatGroupData chatGroupData) {
        this.groupData = chatGroupData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null groupData on this instance throws NullPointerException here, and also in
        // hashCode.
        if ((obj instanceof ShowJoinGroup) && this.groupData.equals(((ShowJoinGroup) obj).groupData)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.groupData.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowJoinGroup(groupData=" + this.groupData + ")";
    }
}
