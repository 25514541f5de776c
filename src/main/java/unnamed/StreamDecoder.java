/*
 * Decodes one object from an input stream, possibly failing with IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface StreamDecoder {

    Object decode(InputStream inputStream) throws IOException;
}
