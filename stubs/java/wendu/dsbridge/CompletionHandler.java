// Stands in for wendu.dsbridge.CompletionHandler (DSBridge-Android, not served here).
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);
}
