/*
 * Chat event carrying opened red envelope data and its type mode.
 */
package unnamed

import com.pk.data.network.response.RedEnvelopeData

public data class ShowOpenRedEnvelopeResult(
    val redEnvelopeData: RedEnvelopeData,
    val redEnvelopeType: Mode,
) : ChatEvent
