/*
 * Wraps a GuildInvitationEntity and exposes it through MessageEntityHolder. equals, hashCode and
 * toString all defer to the entity, so two wrappers are equal exactly when their entities are
 * equal, and they hash alike.
 */
package unnamed;

public final class UserGift implements MessageEntityHolder {

    public final GuildInvitationEntity entity;

    public UserGift(GuildInvitationEntity guildInvitationEntity) {
        this.entity = guildInvitationEntity;
    }

    @Override
    public final GuildInvitationEntity getEntity() {
        return this.entity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof UserGift && this.entity.equals(((UserGift) obj).entity);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.entity.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.concat("UserGift(entity=", this.entity, ")");
    }
}
