/*
 * Holds one nullable result of any type as a data value.
 */
package unnamed

public data class AsyncTypefaceResult public constructor(
    val result: Any?,
)
