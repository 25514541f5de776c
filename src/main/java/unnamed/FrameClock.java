/*
 * Creates a WindowCounter from an ExtractorInput at a position. onReset does nothing by default.
 */
package unnamed;

public interface FrameClock {

    WindowCounter createFrame(ExtractorInput input, long position);

    default void onReset() {
    }
}
