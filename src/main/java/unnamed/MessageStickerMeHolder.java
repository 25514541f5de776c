/*
 * Wraps one GuildInvitationEntity for MessageEntityHolder and takes its identity from it: two
 * holders are equal, and hash alike, exactly when their entities are equal.
 */
package unnamed;

public final class MessageStickerMeHolder implements MessageEntityHolder {
    public final GuildInvitationEntity entity;

    public MessageStickerMeHolder(GuildInvitationEntity guildInvitationEntity) {
        this.entity = guildInvitationEntity;
    }

    @Override
    public final GuildInvitationEntity getEntity() {
        return entity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof MessageStickerMeHolder)) {
            return false;
        }
        else {
            MessageStickerMeHolder messageStickerMeHolder = (MessageStickerMeHolder) other;
            // Calls equals on this holder's entity, so the entity must be non-null here and in
            // hashCode.
            if (!entity.equals(messageStickerMeHolder.entity)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return entity.hashCode();
    }

    @Override
    public final String toString() {
        return HashMath.describe("MessageStickerMe(entity=", entity, ")");
    }
}
