/*
 * Checked exception whose message is "Unhandled format: " followed by the format.
 */
package unnamed;

public final class UnhandledFormatException extends Exception {
    public UnhandledFormatException(FormatDescriptor format) {
        super("Unhandled format: " + format);
    }
}
