/*
 * Immutable triple pairing a subtitle cue with start and end positions, all fixed at construction.
 */
package unnamed;

public final class ByteRange {
  public final SubtitleCue cue;
  public final long start;
  public final long end;

  public ByteRange(SubtitleCue cue, long start, long end) {
    super();
    this.cue = cue;
    this.start = start;
    this.end = end;
  }
}
