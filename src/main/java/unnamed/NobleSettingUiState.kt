package unnamed

/**
 * Screen state where remoteNobleSettings and errorDialogMessage may be null.
 */
data class NobleSettingUiState(
    val loading: Boolean,
    val remoteNobleSettings: PkStartSettings?,
    val anonymousVisitPlayerEnabled: Boolean,
    val anonymousEnterRoomEnabled: Boolean,
    val anonymousNobleEnabled: Boolean,
    val errorDialogMessage: String?
)
