/*
 * Two modes, NUMERIC and TIME, carrying no data of their own.
 */
package unnamed;

public enum TimeInputMode {
    NUMERIC,
    TIME
}
