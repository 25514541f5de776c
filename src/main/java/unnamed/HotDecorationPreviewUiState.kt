/*
 * Pairs a decoration's data with its decoded resources, which may be null.
 */
package unnamed

import com.pk.data.network.response.DecorationData

data class HotDecorationPreviewUiState(
    val decorationData: DecorationData,
    val decodedData: DecorationResDecodedData?
)
