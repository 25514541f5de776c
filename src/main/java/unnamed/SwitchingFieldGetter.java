/*
 * Reflective property reference whose get() reads one of two fields from the receiver, chosen by
 * kind.
 */
package unnamed;

public final class SwitchingFieldGetter extends ReflectiveCallable {

    public final int kind;

    public SwitchingFieldGetter(int flags, int kind, Class owner, Object target, String name, String signature) {
        super(target, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // A nonzero kind reads GameLobbyViewModel.events, and zero reads ValueHolder.value.
        if (this.kind != 0) {
            return ((GameLobbyViewModel) this.receiver).events;
        }
        return ((ValueHolder) this.receiver).value;
    }
}
