package unnamed

/**
 * The tabs of MainActivity's bottom bar, in the order they are shown. The id is what
 * MainActivity saves in its instance state to pick the tab again after recreation.
 */
enum class MainTab(val id: Int) {
    Home(0),
    Voice(1),
    QuickOrder(2),
    Feed(3),
    Chat(4),
}

/** The name MainActivity's tab handlers and MainViewModel give the same tabs. */
typealias HomeTab = MainTab

/** The name MainUiState gives the same tabs. */
typealias MenuType = MainTab
