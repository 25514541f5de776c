/*
 * Abstract ContextWrapper built with a null base context, plus a static helper that checks whether
 * a context's resources are a BaseSpecNode.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class BaseContextWrapper extends ContextWrapper {

    public static final Object PLACEHOLDER = null;

    public static void checkResources(Context context) {
        if (!(context.getResources() instanceof BaseSpecNode)) {
            context.getResources();
            int i = p6g.a;
        }
    }

    protected BaseContextWrapper() {
        super(null);
    }
}
