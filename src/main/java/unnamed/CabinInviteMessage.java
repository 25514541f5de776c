/*
 * Immutable message that wraps a guild invitation entity together with a sent-from-me flag and
 * exposes the entity through the message-entity holder interface. Equality, hashing and toString
 * all cover both fields.
 */
package unnamed;

public final class CabinInviteMessage implements MessageEntityHolder {
  public final GuildInvitationEntity entity;
  public final boolean isSentFromMe;

  public CabinInviteMessage(GuildInvitationEntity entity, boolean isSentFromMe) {
    this.entity = entity;
    this.isSentFromMe = isSentFromMe;
  }

  @Override
  public final GuildInvitationEntity getEntity() {
    return this.entity;
  }

  @Override
  public final boolean equals(Object other) {
    if (this==other) {return true;}

    else if (!(other instanceof CabinInviteMessage)) {return false;}

    else {
      CabinInviteMessage that=(CabinInviteMessage)other;
      // The entity is compared first, and the flag is checked only when the entities are equal.
      if (!this.entity.equals(that.entity)) {return false;}

      else if (this.isSentFromMe!=that.isSentFromMe) {return false;}

      else {return true;}

    }

  }

  @Override
  public final int hashCode() {
    // This uses the 31-multiplier combination: entity hash 2 with isSentFromMe true gives 2*31 +
    // 1231 = 1293.
    int hash=this.entity.hashCode()*31;
    return Boolean.hashCode(this.isSentFromMe)+hash;
  }

  @Override
  public final String toString() {
    return "CabinInviteMessage(entity="+this.entity+", isSentFromMe="+this.isSentFromMe+")";
  }
}
