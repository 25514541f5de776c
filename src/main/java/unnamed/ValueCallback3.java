/*
 * Callback that receives a value together with its value context.
 */
package unnamed;

public interface ValueCallback3 {
    void accept2(Object obj, ValueContext context);
}
