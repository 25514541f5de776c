/*
 * Sends one of two events to a Dispatcher, reached through the target's listener cast to Engine
 * and then that engine's owner. kind 0 casts target to LayoutAnimationSpec and sends 1009. Any
 * other kind casts it to PolymorphicHolder and sends 1021. Both create a fresh event time and wrap
 * it in an IndexedCallback whose last argument is 0 or 1 accordingly.
 */
package unnamed;

public final class EventDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final String text;
    public final long timeStamp;
    public final long delayMillis;

    public EventDispatchRunnable(int i, long j, long j2, Object toString, String format) {
        this.kind = i;
        this.target = toString;
        this.text = format;
        this.timeStamp = j;
        this.delayMillis = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                Dispatcher dispatcher = ((Engine) ((LayoutAnimationSpec) target).listener).owner.dispatcher;
                Message2 eventTime = dispatcher.createEventTime();
                // IndexedCallback receives delayMillis before timeStamp, the reverse of this
                // class's constructor order.
                dispatcher.send(eventTime, 1009, new IndexedCallback(eventTime, this.text, this.delayMillis, this.timeStamp, 0));
                return;
            default:
                Dispatcher dispatcher2 = ((Engine) ((PolymorphicHolder) target).listener).owner.dispatcher;
                Message2 eventTime2 = dispatcher2.createEventTime();
                dispatcher2.send(eventTime2, 1021, new IndexedCallback(eventTime2, this.text, this.delayMillis, this.timeStamp, 1));
                return;
        }
    }
}
