/*
 * Response error type carrying a message for a denied group permission.
 */
package unnamed

data class GroupPermissionDenied(val message: String) : ResponseErrorType
