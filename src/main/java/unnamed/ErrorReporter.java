/*
 * Single-method callback that receives a name, an int code, a throwable, a byte payload and an
 * extras map.
 */
package unnamed;

import java.util.Map;

public interface ErrorReporter {
    void report(String name, int code, Throwable error, byte[] payload, Map extras);
}
