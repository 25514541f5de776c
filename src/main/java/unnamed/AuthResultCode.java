/*
 * Enumerates six authentication result codes: success, cancellation and four kinds of error.
 */
package unnamed;

public enum AuthResultCode {
    SUCCESS,
    CANCEL,
    NETWORK_ERROR,
    SERVER_ERROR,
    AUTHENTICATION_AGENT_ERROR,
    INTERNAL_ERROR
}
