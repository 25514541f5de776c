/*
 * A checked IOException that carries both a message and the exception that caused it.
 */
package unnamed;

import java.io.IOException;

public final class ChainedIOException extends IOException
{
    public ChainedIOException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
