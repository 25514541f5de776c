package unnamed

/**
 * The web screen's state: isDark is the page's night mode, as nativeHideNavigation reports it.
 */
data class WebScreenState(val isDark: Boolean = false)
