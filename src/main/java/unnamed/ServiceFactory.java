/*
 * Supplies a value on each get call: kind 0 builds a new GameConfigRepository from a Context held
 * by a nested ServiceFactory, and every other kind returns holder as stored.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements ValueSupplier2 {
    public final int kind;
    public final Object holder;

    public ServiceFactory(int i, Object obj) {
        this.kind = i;
        this.holder = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Requires holder to be a ServiceFactory whose own holder is a Context; otherwise
                // the casts throw ClassCastException.
                Context context = (Context) ((ServiceFactory) this.holder).holder;
                FragmentCompanion fragmentCompanion = new FragmentCompanion(4);
                MemberDialogCompanion memberDialogCompanion = new MemberDialogCompanion(3);
                return new GameConfigRepository(context, fragmentCompanion, memberDialogCompanion, 1);
            default:
                return this.holder;
        }
    }
}
