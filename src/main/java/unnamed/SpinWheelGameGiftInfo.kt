/*
 * Serializable gift record with optional name and count; toString prints a different class label.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SpinWheelGameGiftInfo(
    val name: String?,
    val count: Int?
) {
    override fun toString() = "NetworkSpinWheelGameRecordGiftInfo(name=$name, count=$count)"
}
