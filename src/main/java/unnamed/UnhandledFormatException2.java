/*
 * Checked exception whose message joins a text and an audio format with a space; the one-argument
 * form uses a fixed prefix.
 */
package unnamed;

public final class UnhandledFormatException2 extends Exception {
    public UnhandledFormatException2(String str, AudioFormat audioFormat) {
        super(new StringBuilder(str).append(" ").append(audioFormat).toString());
    }

    public UnhandledFormatException2(AudioFormat audioFormat) {
        this("Unhandled input format:", audioFormat);
    }
}
