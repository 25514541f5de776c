/*
 * Single-method interface through which an implementation receives one File.
 */
package unnamed;

import java.io.File;

public interface FileCallback {
    void onFile(File file);
}
