/*
 * Window-insets implementation that computes stable insets lazily from the platform WindowInsets
 * in c and caches them in s. The consume methods wrap the platform's consumed insets through
 * uch.h.
 */
package unnamed;

import android.view.WindowInsets;

public class kch extends jch {

    public ah7 s;

    /**
     * Copies the cached stable insets from other, so the copy does not compute them again.
     */
    public kch(uch windowInsetsCompat, kch other) {
        super(windowInsetsCompat, other);
        this.s = null;
        this.s = other.s;
    }

    @Override
    public uch b() {
        return uch.h(null, this.c.consumeStableInsets());
    }

    @Override
    public uch c() {
        return uch.h(null, this.c.consumeSystemWindowInsets());
    }

    @Override
    public final ah7 l() {
        // Computed only on the first read. z() can replace or clear the cache, and a null value
        // makes the next read compute the insets again.
        if (this.s == null) {
            WindowInsets windowInsets = this.c;
            this.s = ah7.c(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.s;
    }

    @Override
    public boolean s() {
        return this.c.isConsumed();
    }

    @Override
    public void z(ah7 insets) {
        this.s = insets;
    }

    public kch(uch windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
        this.s = null;
    }
}
