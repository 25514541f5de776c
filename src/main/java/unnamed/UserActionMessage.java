/*
 * Value wrapper exposing a GuildInvitationEntity as a MessageEntityHolder, with equals, hashCode
 * and toString all based on that entity.
 */
package unnamed;

public final class UserActionMessage implements MessageEntityHolder {

    public final GuildInvitationEntity entity;

    public UserActionMessage(GuildInvitationEntity entity) {
        this.entity = entity;
    }

    @Override
    public final GuildInvitationEntity getEntity() {
        return this.entity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another UserActionMessage with an equal entity. The entity must be
        // non-null, because equals and hashCode call it directly.
        return (obj instanceof UserActionMessage) && this.entity.equals(((UserActionMessage) obj).entity);
    }

    @Override
    public final int hashCode() {
        return this.entity.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.wrap("ActionMessageUser(entity=", this.entity, ")");
    }
}
