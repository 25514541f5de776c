package unnamed

/**
 * loading and arePasswordsMatched have no defaults, so callers must always supply them.
 */
data class AccountMigrationSignUpUiState(
    val accountTextState: ItemState2,
    val passwordTextState: ItemState2,
    val passwordCheckTextState: ItemState2,
    val accountState: AccountState,
    val isUserGuideEnabled: Boolean = false,
    val loading: Boolean,
    val arePasswordsMatched: Boolean,
)
