/*
 * Maps each MatchState ordinal to a case number from 1 to 4 for switch statements, so an unmapped
 * slot stays 0.
 */
package unnamed;

public abstract class MatchStateSwitchMapping {
  public static final int[] $SwitchMap$unnamed$MatchState;

  static {
    int[] mapping = new int[MatchState.values().length];
    // Each assignment is guarded on its own, so a constant missing at runtime leaves only its own
    // slot at 0.
    try {
      mapping[MatchState.NoMatchFound.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[MatchState.NoRequest.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[MatchState.MatchFound.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[MatchState.VisibleContentAbsentDuringTransition.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$MatchState = mapping;
  }
}
