/*
 * Opens a Signal from a request and config, and closes one.
 */
package unnamed;

public interface SignalSource {
    Signal close();

    Signal open(SignalRequest request, SignalConfig config);
}
