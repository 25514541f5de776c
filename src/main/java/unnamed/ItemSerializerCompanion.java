/*
 * Accessor returning the shared NetworkSkilledUserSerializer instance on every call.
 */
package unnamed;

public final class ItemSerializerCompanion {
  public ItemSerializerCompanion() {
  }

  public final KSerializer2 serializer() {
    return NetworkSkilledUserSerializer.INSTANCE;
  }
}
