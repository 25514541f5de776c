/*
 * Immutable holder of a text, a boolean flag and a duration; the constructor takes the duration
 * first.
 */
package unnamed;

public final class TimedMessage {

    public final String text;
    public final boolean flag;
    public final long duration;

    public TimedMessage(long duration, String str, boolean z) {
        this.text = str;
        this.flag = z;
        this.duration = duration;
    }
}
