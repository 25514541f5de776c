/*
 * Pairs a mention name with its range, which defaults to 0..name.length.
 */
package unnamed

data class Mention(val name: String, val range: IntRange = 0..name.length)
