/*
 * Returns the single shared ReplyGuildInvitationSerializer instance.
 */
package unnamed;

public final class ReplyGuildInvitationSerializerHolder {
   public final KSerializer2 serializer() {
      return ReplyGuildInvitationSerializer.INSTANCE;
   }
}
