/*
 * Abstract media value with a duration, a source and a process step that writes into a ByteSink2.
 * Subclasses are inactive unless they override isActive.
 */
package unnamed;

public abstract class StringValue {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        SourceHandle.instance.getClass();
    }

    public abstract long getDuration();

    public abstract MediaType2 getSource();

    public abstract void process(ByteSink2 byteSink2);

    public boolean isActive() {
        return false;
    }
}
