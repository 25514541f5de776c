/*
 * Holds the profile service and skill API; it has no logic.
 */
package unnamed

class ProfileRepository(
    val remoteSource: ProfileRemoteSource,
    val skillApi: SkillApi,
)
