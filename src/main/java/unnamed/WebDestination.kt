package unnamed

/**
 * The app screens a web page may redirect to (nativeRedirectTo's "destination"). The entries are
 * the ones the app's handlers name; their wire values are this build's choice (the lower-case
 * names), since no file shows them.
 */
enum class WebDestination(val value: String) {
    HOME("home"),
    FEED_TAB("feed_tab"),
    RECHARGE("recharge"),
    QUICK_ORDER("quick_order"),
    EMAIL_SETUP("email_setup"),
    PHONE_NUM_SETUP("phone_num_setup"),
    ACCOUNT_SECURITY("account_security"),
    EDIT_PROFILE("edit_profile");

    companion object {
        // Exact, case-sensitive match; null for an unknown destination.
        fun from(value: String): WebDestination? = entries.firstOrNull { it.value == value }
    }
}
