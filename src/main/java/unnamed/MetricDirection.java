package unnamed;

/**
 * Indicates whether the metric should be maximized or minimized.
 */
public enum MetricDirection {
  LowerIsBetter("LOWER_IS_BETTER"),
  HigherIsBetter("HIGHER_IS_BETTER");

  /**
   * rawValue is the wire string and is also what toString returns, so it differs from name().
   */
  public final String rawValue;

  
      MetricDirection(String rawValue){
        this.rawValue=rawValue;
  }

  
      public final String getRawValue() {
      return rawValue;
  }

  @Override
  public String toString() {
    return this.rawValue;
  }


      }
