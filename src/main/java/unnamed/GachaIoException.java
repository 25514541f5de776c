/*
 * A distinct IOException subtype adding no fields, methods or constructors.
 */
package unnamed;

import java.io.IOException;

public final class GachaIoException extends IOException {
}
