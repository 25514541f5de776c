package unnamed

/**
 * What a one-time code is being validated for.
 */
enum class AuthAction {
    LOGIN,
    CHANGE_PASSWORD
}
