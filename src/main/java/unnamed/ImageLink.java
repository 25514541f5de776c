/*
 * Wraps a single GuildInvitationEntity and exposes it through MessageEntityHolder; equality and
 * hash code depend only on that entity.
 */
package unnamed;

public final class ImageLink implements MessageEntityHolder {
   public final GuildInvitationEntity entity;

   public ImageLink(GuildInvitationEntity entity) {
      this.entity = entity;
   }

   @Override
   public final GuildInvitationEntity getEntity() {
      return entity;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ImageLink) {
            ImageLink link = (ImageLink) other;
            // Entities are compared with equals, so two links over equal but distinct entity
            // objects are equal.
            if (entity.equals(link.entity)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return entity.hashCode();
   }

   @Override
   public final String toString() {
      return Texts.concat("ImageLinkMe(entity=", entity, ")");
   }
}
