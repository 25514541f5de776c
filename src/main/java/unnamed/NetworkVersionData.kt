package unnamed

import kotlinx.serialization.Serializable

/**
 * Field names are the serialized keys, and minSupportedVersion may be absent or null.
 */
@Serializable
public data class NetworkVersionData public constructor(
    val version: String,
    val forceUpdate: Boolean,
    val minSupportedVersion: String?,
)
