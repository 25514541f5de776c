/*
 * IOException subtype that adds no fields and only the default constructor.
 */
package unnamed;

import java.io.IOException;

public final class IoFailureException extends IOException {
}
