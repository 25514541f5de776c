/*
 * Runnable that carries a payload and a long key, with kind choosing which of four actions run
 * performs on the payload; the first constructor fixes kind 2 for a PendingTaskRegistry.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class DeferredTask2 implements Runnable {

    public final Object payload;
    public final long key;
    public final int kind;

    public DeferredTask2(PendingTaskRegistry registry, long key, boolean flag) {
        this.kind = 2;
        this.payload = registry;
        this.key = key;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long key = this.key;
        Object obj = this.payload;
        switch (kind) {
            case 0:
                // Case 0 does not use key.
                pce listener = (pce) ((LayoutAnimationSpec) obj).delegate;
                int constant = n4g.a;
                fr collector = listener.a.h;
                collector.K(collector.G(), 1011, new hl1(21));
                return;
            case 1:
                com.google.android.material.datepicker.g dateWatcher = (com.google.android.material.datepicker.g) obj;
                Object[] formatArgs = new Object[1];
                // The key is formatted by ToastUtils.formatDate, each space is replaced with char
                // 160, and the result is inserted into the format string before being set as the
                // layout's error text.
                String dateText = ToastUtils.formatDate(key);
                TextInputLayout textInputLayout = dateWatcher.a;
                String format = dateWatcher.e;
                formatArgs[0] = dateText.replace(' ', (char) 160);
                textInputLayout.setError(String.format(format, formatArgs));
                dateWatcher.a();
                return;
            case 2:
                // Removes the key from pending; ThrowHelper.fail is called only when an entry was
                // still there.
                if (((PendingTaskRegistry) obj).pending.remove(Long.valueOf(key)) != null) {
                    ThrowHelper.fail();
                    return;
                }
                return;
            default:
                er3 listeners = ((rlh) ((AppBridge) obj).target).h;
                listeners.d(20, new ube(key, 2));
                listeners.b();
                return;
        }
    }

    /**
     * Kinds 0, 1 and 2 select the cases above; any other value runs the default branch, which
     * expects an AppBridge payload.
     */
    public DeferredTask2(Object payload, long key, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.key = key;
    }
}
