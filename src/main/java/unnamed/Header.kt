/*
 * A ContentPart variant that holds only a title string.
 */
package unnamed

data class Header(
    val title: String
): ContentPart
