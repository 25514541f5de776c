/*
 * Adapts the platform back-invoked callback to one of five receiver kinds, fixed at construction.
 * When back is invoked, kind decides how target is cast and what is called on it.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackInvokedAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackInvokedAdapter(int switchingField, Object obj) {
        this.kind = switchingField;
        this.target = obj;
    }

    @Override
    public final void onBackInvoked() {
        int i = this.kind;
        Object obj = this.target;
        // Kinds 0 to 3 are fixed; any other value treats target as a Runnable. Only kind 0
        // tolerates a null target, and a target of the wrong type fails at its cast.
        switch (i) {
            case 0:
                Function0 function0 = (Function0) obj;
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
            case 1:
                ((BackNavigationHost) obj).navigateBack();
                break;
            case 2:
                ((StateCallback) obj).onShow();
                break;
            case 3:
                ((BackHandler) obj).handleBack();
                break;
            default:
                ((Runnable) obj).run();
                break;
        }
    }
}
