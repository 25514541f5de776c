/*
 * Three-event listener: a long on each tick, a finish signal, and a boxed code that may be null.
 */
package unnamed;

public interface TimerCallback {
    void onTick(long remainingMillis);
    void onFinish();
    void onCodeReceived(Integer code);
}
