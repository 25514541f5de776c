/*
 * Gives callers the shared MemberSerializer.INSTANCE and holds no state.
 */
package unnamed;

public final class MemberSerializerHolder {
    public final KSerializer2 serializer() {
        return MemberSerializer.INSTANCE;
    }
}
