/*
 * ApiException subtype that passes message, cause and an int code straight through.
 */
package unnamed;

public final class WrappedException3 extends ApiException {
    public WrappedException3(String str, Exception exc, int i) {
        super(str, exc, i);
    }
}
