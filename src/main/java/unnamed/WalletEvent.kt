package unnamed

/** The wallet screen's one-shot events (WalletViewModel). */
sealed interface WalletEvent

/** The user's identity is not verified yet, so no withdrawal. */
data object Unverified : WalletEvent

/** The overseas terms are still to be agreed before a withdrawal. */
data object Terms : WalletEvent

data object Ready : WalletEvent

data object Refreshed : WalletEvent

data class WalletError(val message: String) : WalletEvent
