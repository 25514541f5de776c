/*
 * Value wrapper around one GuildInvitationEntity. Equality, hash code and string form all defer to
 * the entity, so two ColorMessage objects match exactly when their entities are equal.
 */
package unnamed;

public final class ColorMessage implements MessageEntityHolder {
    public final GuildInvitationEntity entity;

    public ColorMessage(GuildInvitationEntity entity) {
        this.entity = entity;
    }

    @Override
    public final GuildInvitationEntity getEntity() {
        return this.entity;
    }

    @Override
    public final boolean equals(Object other) {
        // A non-ColorMessage argument is unequal, and so is null, because instanceof is false for
        // null.
        if (this != other) {
            if (other instanceof ColorMessage) {
                ColorMessage message = (ColorMessage) other;
                if (this.entity.equals(message.entity)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.entity.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.concat("ColorMessage(entity=", this.entity, ")");
    }
}
