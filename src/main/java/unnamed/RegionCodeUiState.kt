package unnamed

import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData

/**
 * A null selectedRegion means no region has been chosen yet.
 */
data class RegionCodeUiState(
    val regions: List<PhoneRegionData>,
    val selectedRegion: PhoneRegionData?
)
