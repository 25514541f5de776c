/*
 * Mutable holder of start and end indexes, start and end offsets, and an owning PayloadBuffer.
 */
package unnamed;

public final class Segment {

  public int start;

  public int end;

  public PayloadBuffer owner;

  public int startOffset;

  public int endOffset;
}
