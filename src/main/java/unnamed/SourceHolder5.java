package unnamed;

/**
 * Holds one ComponentProvider reference, fixed at construction.
 */
public final class SourceHolder5 {
  public final ComponentProvider source;

  public SourceHolder5(ComponentProvider source) {
    this.source = source;
  }
}
