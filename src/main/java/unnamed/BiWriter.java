/*
 * Declares a callback that writes two values together and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface BiWriter {
    void write(Object obj, Object obj2) throws IOException;
}
