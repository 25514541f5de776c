package unnamed

/**
 * The official channel screen's state: the account of the official channel from the config,
 * empty until the config is loaded.
 */
data class ConfigUiState(val officialAccount: String)
