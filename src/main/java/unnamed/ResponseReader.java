/*
 * Reads an ItemState under a codec config, possibly throwing IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResponseReader {
    ItemState read(CodecConfig codecConfig) throws IOException;
}
