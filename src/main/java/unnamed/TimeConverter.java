/*
 * Converts a presentation time relative to a given time, and exposes DEFAULT bound to
 * DiagnosticsState.INSTANCE.
 */
package unnamed;

public interface TimeConverter {
  long convertTime(long presentationTimeUs, long relativeToUs);

  DiagnosticsState DEFAULT = DiagnosticsState.INSTANCE;


}
