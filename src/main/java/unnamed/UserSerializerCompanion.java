/*
 * Accessor returning the shared UserSerializer instance on every call.
 */
package unnamed;

public final class UserSerializerCompanion {
  public UserSerializerCompanion() {
  }

  public final KSerializer2 serializer() {
    return UserSerializer.INSTANCE;
  }
}
