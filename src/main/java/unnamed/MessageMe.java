/*
 * Immutable holder that exposes a GuildInvitationEntity through MessageEntityHolder. Equality,
 * hashCode and toString all come from the wrapped entity.
 */
package unnamed;

public final class MessageMe implements MessageEntityHolder {
    public final GuildInvitationEntity entity;

    public MessageMe(GuildInvitationEntity entity) {
        this.entity = entity;
    }

    @Override
    public final GuildInvitationEntity getEntity() {
        return this.entity;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity shortcut comes first; after it, only another MessageMe whose entity is
        // equal can match.
        if (this != o) {
            if (!(o instanceof MessageMe)) return false;
            MessageMe other = (MessageMe) o;
            return this.entity.equals(other.entity);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.entity.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.concat("MessageMe(entity=", this.entity, ")");
    }
}
