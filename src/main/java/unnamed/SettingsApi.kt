package unnamed

interface SettingsApi
