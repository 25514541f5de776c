package unnamed

import kotlinx.serialization.Serializable

/**
 * Serialized as a wrapper object holding a single versionData field.
 */
@Serializable
data class NetworkAppVersionData(
    val versionData: NetworkVersionData,
)
