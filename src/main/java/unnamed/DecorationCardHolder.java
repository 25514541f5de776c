/*
 * Passes the given event callback unchanged to the qk4 superclass constructor.
 */
package unnamed;

public final class DecorationCardHolder extends qk4 {
    public DecorationCardHolder(EventCallback callback) {
        super(callback);
    }
}
