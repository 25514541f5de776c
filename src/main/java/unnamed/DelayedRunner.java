/*
 * Runnable that reapplies a range on a LangMediaPlayer. Modes 0 and 2 apply pendingStart and
 * pendingEnd; mode 1 and every other value apply currentStart and currentEnd. The player's fields
 * are read when run is called, not when the runnable is built.
 */
package unnamed;

public final class DelayedRunner implements Runnable {

    public final int mode;
    public final LangMediaPlayer owner;

    public DelayedRunner(LangMediaPlayer player, int mode) {
        this.mode = mode;
        owner = player;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        LangMediaPlayer owner = this.owner;
        switch (mode) {
            case 0:
                owner.applyRange(owner.pendingStart, owner.pendingEnd);
                return;
            case 1:
                owner.applyRange(owner.currentStart, owner.currentEnd);
                return;
            case 2:
                owner.applyRange(owner.pendingStart, owner.pendingEnd);
                return;
            default:
                owner.applyRange(owner.currentStart, owner.currentEnd);
                return;
        }
    }
}
