/*
 * Declares a fluent writer whose name and value calls return the writer for chaining and may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface ChainableWriter {
    ChainableWriter name(String name) throws IOException;

    ChainableWriter value(boolean value) throws IOException;
}
