/*
 * Data holder pairing an optional painter with an ErrorResult, printed as Error(...).
 */
package unnamed

public data class ErrorResult2(
    override val painter: Painter?,
    val result: ErrorResult,
) : PainterResult {
    override fun toString(): String {
        return "Error(painter=$painter, result=$result)"
    }
}
