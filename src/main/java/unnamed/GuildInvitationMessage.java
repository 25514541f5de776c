/*
 * Immutable message that wraps one guild invitation entity and exposes it through
 * MessageEntityHolder; its equality, hash and text form all come from that entity alone.
 */
package unnamed;

public final class GuildInvitationMessage implements MessageEntityHolder {
    public final GuildInvitationEntity entity;

    @Override
    public final GuildInvitationEntity getEntity() {
        return this.entity;
    }

    public GuildInvitationMessage(GuildInvitationEntity entity) {
        super();
        this.entity = entity;
    }

    @Override
    public final String toString() {
        return Texts.concat("MessageGuildInvitationMe(entity=", this.entity, ")");
    }

    @Override
    public final int hashCode() {
        // Equal messages always share a hash, because equals also compares only the entity.
        return this.entity.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null and any other type are unequal; after that, two messages match exactly when their
        // entities are equal.
        if (!(other instanceof GuildInvitationMessage)) {
            return false;
        }
        final GuildInvitationMessage guildInvitationMeMessage = (GuildInvitationMessage) other;
        return this.entity.equals(guildInvitationMeMessage.entity);
    }
}
