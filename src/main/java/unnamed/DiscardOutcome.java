/*
 * Two-valued outcome enum, OK or DISCARDED, with no data of its own.
 */
package unnamed;

public enum DiscardOutcome {
    OK,
    DISCARDED;
}
