package unnamed

/** Where a sign-in screen leads ([LoginFlowFragment.navigate]). */
sealed interface Route {
    /** Sign up: the email verification for a new account. */
    data object SignUp : Route

    /** Back to the screen below, with no animation. */
    data object PopWithoutAnim : Route
}
