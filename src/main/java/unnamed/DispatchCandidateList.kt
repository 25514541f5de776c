/*
 * A serializable wrapper whose only field is a list of CandidateData.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DispatchCandidateList(
    val candidates: List<CandidateData>
)
