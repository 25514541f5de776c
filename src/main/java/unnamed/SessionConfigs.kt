/*
 * Holds session and cache settings for serialization, each nullable so absent values stay null.
 */
package unnamed

@Serializable2
data class SessionConfigs(
    val sessionsEnabled: Boolean?,

    val sessionSamplingRate: Double?,

    val sessionTimeoutSeconds: Int?,

    val cacheDurationSeconds: Int?,

    val cacheUpdatedTimeSeconds: Long?
) {
    companion object {}
}
