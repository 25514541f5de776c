/*
 * Runnable that passes update to the source's onReady once the source's shared count is zero. Type
 * 0 only checks the count; any other type decrements it first, so the decrement that reaches zero
 * triggers onReady.
 */
package unnamed;

public final class CounterCallback
        implements Runnable {

    public final int type;
    public final SessionRecord2 source;
    public final Object update;

    public CounterCallback(SessionRecord2 source, Object update, int type) {
        this.type = type;
        this.source = source;
        this.update = update;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                if (this.source.count == 0) {
                    this.source.onReady(update);
                }
                return;
            default:
                // The count is decremented before the comparison, so a count of 3 fires only on
                // the third such callback.
                if (--this.source.count == 0) {
                    this.source.onReady(update);
                }
                return;
        }
    }
}
