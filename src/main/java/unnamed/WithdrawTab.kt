package unnamed

/**
 * The withdraw screen's amount range (GameLobbyViewModel's LobbySize, the fragment's
 * WithdrawRuleSection): Standard below 20,000, Large from 20,000.
 */
enum class WithdrawTab {
    Standard,
    Large,
}
