/*
 * Wraps a GuildInvitationEntity as a message entity holder with value semantics. Two wrappers are
 * equal when their entities are equal, the hash is the entity's hash, and toString prints
 * "Gift(entity=...)".
 */
package unnamed;

public final class GiftWrapper implements MessageEntityHolder {
    public final GuildInvitationEntity entity;

    public GiftWrapper(GuildInvitationEntity guildInvitationEntity) {
        this.entity = guildInvitationEntity;
    }

    @Override
    public final GuildInvitationEntity getEntity() {
        return this.entity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GiftWrapper) && this.entity.equals(((GiftWrapper) obj).entity);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.entity.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Gift(entity=", this.entity, ")");
    }
}
