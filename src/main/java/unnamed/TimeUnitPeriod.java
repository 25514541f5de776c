/*
 * Two period units, day and year, in that ordinal order.
 */
package unnamed;

public enum TimeUnitPeriod {
    DAY,
    YEAR;
}
