/*
 * Six constants naming outcomes of a number possibility check.
 */
package unnamed;

public enum NumberValidationResult {
    IS_POSSIBLE,
    IS_POSSIBLE_LOCAL_ONLY,
    INVALID_COUNTRY_CODE,
    TOO_SHORT,
    INVALID_LENGTH,
    TOO_LONG
}
