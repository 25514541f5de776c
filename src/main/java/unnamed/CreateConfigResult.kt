/*
 * Value holder for GachaOption choices, a maxCount and a list of Int counts.
 */
package unnamed

data class CreateConfigResult(
    val options: List<GachaOption>,
    val maxCount: Int,
    val counts: List<Int>,
)
