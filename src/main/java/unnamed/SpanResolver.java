package unnamed;

public interface SpanResolver {

  boolean isReady();

  /**
   * The key feeds buildResult in resolve, so both must agree on its meaning.
   */
  public long computeKey(Vector4 spanStart, Vector4 spanEnd, Vector4 span);

  public Vector4 buildResult(long key, Vector4 spanStart, Vector4 spanEnd, Vector4 span);

  public Vector4 buildFallback(long key, Vector4 spanStart, Vector4 spanEnd, Vector4 span);


  /**
   * Builds the result at the key computed for the same arguments.
   */
  default Vector4 resolve(Vector4 spanStart, Vector4 spanEnd, Vector4 span) {
    long key = computeKey(spanStart, spanEnd, span);
    return buildResult(key, spanStart, spanEnd, span);
  }

}
