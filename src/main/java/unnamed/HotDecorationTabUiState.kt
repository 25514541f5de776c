/*
 * Hot decoration tab state: the selected decoration, possibly none, and banner ads.
 */
package unnamed

import com.pk.data.network.response.DecorationData
import com.pk.model.AdData

data class HotDecorationTabUiState(
    val selectedHotDecoration: DecorationData?,
    val banners: List<AdData>
) {
}
