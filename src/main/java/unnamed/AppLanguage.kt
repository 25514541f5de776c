package unnamed

/**
 * The languages the settings screen offers.
 */
enum class AppLanguage {
    TraditionalChinese,
    Japanese,
    Korean
}
