package unnamed

/**
 * The third-party sign-in methods offered on the login screen.
 */
enum class LoginProvider {
    GOOGLE,
    FACEBOOK,
    LINE,
    WECHAT
}
