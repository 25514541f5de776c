/*
 * Immutable snapshot of a player's cancel counts and a companion's deposit, exposure level,
 * per-date record states, time slots and game image, all defaulting to empty.
 */
package unnamed

import com.pk.data.serialize.powerful_exposure.NetworkPowerfulExposureRecordStatus as ExposureState

data class PowerfulExposureInfo(
//玩家的状态信息
    val cancelCount: Int = 0,
    val cancelMaxCount: Int = 0,

    //陪玩的状态信息
    val deposit: Double = 0.0,//保证金
    val level: ExposureLevel = ExposureLevel.Close,
    val exposureDateStates: Map<String, ExposureState> = emptyMap(),
    val timeSlots: List<RemoteAvailableTimeSlot> = emptyList(),
    val gameImageUrl: String? = null,
)
