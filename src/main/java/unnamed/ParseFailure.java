/*
 * Checked exception that carries only a message string.
 */
package unnamed;

public final class ParseFailure extends Exception {
    public ParseFailure(String str) {
        super(str);
    }
}
