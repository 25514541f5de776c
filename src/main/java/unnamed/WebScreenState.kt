package unnamed

/**
 * The web screen's state: the page's URL (WebActivity's), and isDark, the page's night mode, as
 * nativeHideNavigation reports it.
 */
data class WebScreenState(val isDark: Boolean = false, val url: String = "")
