/*
 * Abstract Runnable carrying a mutable delay in milliseconds and a repeat flag for subclasses.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {
    public long delayMillis;

    public boolean repeat;

    public TimedRunnable(long delayMillis, boolean repeat) {
        this.delayMillis = delayMillis;
        this.repeat = repeat;
    }
}
