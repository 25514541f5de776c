/*
 * Holds a GuildInvitationEntity for the MessageEntityHolder interface. Equality and hash code come
 * from the entity alone, and the text form is built by HashCombiner.combine from a prefix, the
 * entity and a closing parenthesis.
 */
package unnamed;

public final class VoiceRoomInvitationSubmitPrompt implements MessageEntityHolder {
    public final GuildInvitationEntity entity;

    public VoiceRoomInvitationSubmitPrompt(GuildInvitationEntity entity) {
        this.entity = entity;
    }

    @Override
    public final GuildInvitationEntity entity() {
        return this.entity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof VoiceRoomInvitationSubmitPrompt
                && this.entity.equals(((VoiceRoomInvitationSubmitPrompt) other).entity);
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null entity makes hashCode, and equals against any other object, throw
        // NullPointerException.
        return this.entity.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.combine("VoiceRoomInvitationSubmitPrompt(entity=", this.entity, ")");
    }
}
