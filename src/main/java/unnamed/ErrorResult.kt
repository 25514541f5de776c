/*
 * Describes a failed image load: an optional image, the request, and the throwable that caused the
 * failure.
 */
package unnamed

data class ErrorResult(
  override val image: Renderable?,
  override val request: ImageModel,
  val throwable: Throwable,
) : DataSource2
