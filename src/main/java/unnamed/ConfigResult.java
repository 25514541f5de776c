/*
 * Three possible outcomes of a configuration step: success, bad configuration, or an
 * authentication error.
 */
package unnamed;

public enum ConfigResult {
    OK,
    BAD_CONFIG,
    AUTH_ERROR
}
