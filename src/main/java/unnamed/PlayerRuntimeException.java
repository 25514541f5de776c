/*
 * Unchecked AndroidRuntimeException that carries only the message given to its constructor.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class PlayerRuntimeException extends AndroidRuntimeException {
    public PlayerRuntimeException(String msg) {
        super(msg);
    }
}
