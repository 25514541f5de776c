package unnamed

/**
 * The languages the settings screen offers.
 */
enum class AppLanguage {
    TraditionalChinese,
    Japanese,
    Korean
}

/** The locale tag of the language. */
fun AppLanguage.localeTagFor(): String =
    when (this) {
        AppLanguage.TraditionalChinese -> "zh-TW"
        AppLanguage.Japanese -> "ja-JP"
        AppLanguage.Korean -> "ko-KR"
    }
