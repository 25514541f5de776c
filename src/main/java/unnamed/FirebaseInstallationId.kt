/*
 * Pairs an installation fid with its auth token; either may be null.
 */
package unnamed

internal data class FirebaseInstallationId(
    val fid: String?,
    val authToken: String?
)
