/*
 * A decoration item for a mic ripple effect: its id, source URL and optional local file.
 */
package unnamed

import java.io.File

data class MicRippleEffectDecodedData(
  val id: String,
  override val sourceUrl: String,
  override val file: File?
) : DecorationItem
