/*
 * Companion exposing the shared SendMessageRequestSerializer through serializer().
 */
package unnamed;

public final class SendMessageRequestCompanion {

   public final KSerializer2 serializer() {
      return SendMessageRequestSerializer.INSTANCE;
   }
}
