/*
 * Serializable record of one stage's settings; every field is nullable, so decoded data may leave
 * any of them null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkCabinStageSetting(
    val stage: Int?,
    val name: String?,
    val stageName: String?,
    val animateUrl: String?,
    val micLinkEffect: String?,
    val micLinkAnimation: String?,
    val micLinkAnimationType: Int?,
    val micLinkAnimationSeconds: Int?
)
