/*
 * Holds a path; its four colors come from shared values read at construction, not from the path.
 */
package unnamed

data class Theme(
    val path: String
) : ThemeSpec {
    override val background: Long = el2.backgroundColor
    override val accent: Long = Color2.accentColor
    override val text: Long = el2.textColor
    override val surface: Long = el2.surfaceColor
}
