/*
 * Chained comparison outcome: EQUAL is an ActiveComparison, while LESS and GREATER are
 * SettledComparison instances built with -1 and 1. Each compare method returns a ComparisonResult
 * for the next step to chain on, and getResult gives the final int.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparisonResult {
  public static final ActiveComparison EQUAL = new ActiveComparison();
  public static final SettledComparison LESS = new SettledComparison(-1);
  public static final SettledComparison GREATER = new SettledComparison(1);

  public abstract ComparisonResult compareInts(int thisValue, int thatValue);

  public abstract ComparisonResult compareObjects(Object thisValue, Object thatValue, Comparator comparator);

  public abstract ComparisonResult compareBooleansTrueFirst(boolean thisValue, boolean thatValue);

  public abstract ComparisonResult compareBooleansFalseFirst(boolean thisValue, boolean thatValue);

  public abstract int getResult();
}
