/*
 * Exposes the LikedFeedRequestSerializer singleton through serializer().
 */
package unnamed;

public final class TaskSerializerHolder {
   public final KSerializer2 serializer() {
      return LikedFeedRequestSerializer.INSTANCE;
   }
}
