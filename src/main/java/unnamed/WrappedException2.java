/*
 * Exception subclass that passes a code and a cause unchanged to WrappedException.
 */
package unnamed;

public final class WrappedException2  extends WrappedException{
    public WrappedException2(int code, Throwable cause)  {
        super(code, cause);
    }
}
