package statusbar

/** A screen whose title bar has a back button. */
interface TitleBarListener {
    fun onBackClick()
}
