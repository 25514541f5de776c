package unnamed

class SettingsRepository(
    val settingsApi: SettingsApi,
)
