/*
 * Accessor returning the shared NobleTrialInvitationRecordSerializer instance as a KSerializer2.
 */
package unnamed;

public final class SerializerCompanion15 {

   public final KSerializer2 serializer() {
      return NobleTrialInvitationRecordSerializer.INSTANCE;
   }
}
