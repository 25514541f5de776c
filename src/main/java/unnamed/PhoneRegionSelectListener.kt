package unnamed

import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData

/** A screen that opens the region-code picker and takes the region picked there. */
interface PhoneRegionSelectListener {
    fun onPhoneRegionSelected(phoneRegionData: PhoneRegionData)
}
