/*
 * Holds a spin-wheel game's phase, id and ttl for serialization, each nullable.
 */
package unnamed

import com.pk.data.serialize.SpinWheelGamePhaseType
import kotlinx.serialization.Serializable

@Serializable
data class NetworkSpinWheelGamePhaseData(
  val phase: SpinWheelGamePhaseType?,
  val gameId: String?,
  val ttl: Long?
)
