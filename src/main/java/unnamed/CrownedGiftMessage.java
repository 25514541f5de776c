/*
 * Immutable holder that exposes a GuildInvitationEntity through MessageEntityHolder. equals,
 * hashCode and toString all delegate to the entity, so two holders are equal exactly when their
 * entities are equal.
 */
package unnamed;

public final class CrownedGiftMessage implements MessageEntityHolder {
   public final GuildInvitationEntity entity;

   public CrownedGiftMessage(GuildInvitationEntity entity) {
      this.entity = entity;
   }

   @Override
   public final GuildInvitationEntity getEntity() {
      return this.entity;
   }
   @Override
   public int hashCode() {
      return entity.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof CrownedGiftMessage)) return false;
      final CrownedGiftMessage crownedGiftMessage = (CrownedGiftMessage) other;
      return entity.equals(crownedGiftMessage.entity);
   }

   @Override
   public String toString() {
      return "CrownedGiftMessage(entity=" + entity + ")";
   }
}
