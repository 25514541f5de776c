package unnamed

/**
 * The account sign-in options of the sign-in sheet (`DispatchingLambda` case 18 opens a screen
 * for each): sign in with an account, with a legacy (migrated) account, or register by e-mail.
 */
enum class LoginOption {
    AccountLogin,
    LegacyAccountLogin,
    RegisterWithEmail,
}
