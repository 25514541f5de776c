package unnamed;

/**
 * ResultSink subtype built with or without a message; serialVersionUID is fixed at 1.
 */
public final class ProcessingException extends ResultSink {
    public static final long serialVersionUID = 1;

    public ProcessingException() {
    }

    public ProcessingException(String str) {
        super(str);
    }
}
