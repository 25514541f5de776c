/*
 * Interface exposing nullable enabled and progress values, a source getter and a loader that takes
 * a continuation.
 */
package unnamed;

public interface PlaybackSource
{

    Boolean isEnabled();

    Dispatchers2 getSource();

    Double getProgress();

    Object loadData(Continuation3 continuation);
}
