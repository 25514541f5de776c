/*
 * Fetches the current user's profile from the remote source, maps it to UserMe, stores it as a row
 * through the dao and returns it. fetchCachedProfile reads that row back and restores hasPlaylist
 * from memory, because the row does not keep it. Before any fetch in this instance, that flag
 * reads false. Both calls must go through the same instance for the flag to carry over.
 */
package unnamed

import com.pk.data.db.AppRoomDatabase
import com.pk.data.db.entity.NicknameStyleEntity

public class UserProfileRepository(
  database: AppRoomDatabase,
  private val remoteSource: ProfileRemoteSource
) {
  /**
   * Set once in init from the database's profile dao and used for both the insert and the cached
   * read.
   */
  val dao: TokenRequest

  /** The last fetched profile's playlist flag: the stored row (user_me) has no column for it. */
  @Volatile
  var hasPlaylist: Boolean = false
    private set

  init {
    this.dao = database.getProfileDao()
  }

  public suspend fun fetchProfile(): UserMe {
    val networkProfile = remoteSource.fetchProfile().data
    // A missing nickname style stays null and is later stored as a null entity too.
    val nicknameStyle = networkProfile.nicknameStyle?.let(ProfileMapper::toNicknameStyle)
    val badge = ProfileMapper.toUserBadge(networkProfile.userBadge)
    // Copies the hobby list into a new ArrayList, so the profile does not share the network
    // object's list.
    val hobbies = ArrayList(networkProfile.hobby)
    // The gender mapping must not return null: the !! throws before anything is stored or the flag
    // changes.
    val profile = UserMe(
      account = networkProfile.account,
      id = networkProfile.id,
      gender = ProfileMapper.toGender(networkProfile.gender)!!,
      birthday = networkProfile.birthday,
      isTodayBirthday = networkProfile.isTodayBirthday,
      registerTime = networkProfile.registerTime,
      nickname = networkProfile.nickname,
      nicknameStyle = nicknameStyle,
      avatar = networkProfile.avatar,
      signature = networkProfile.signature,
      online = ProfileMapper.toOnlineStatus(networkProfile.online),
      followee = networkProfile.followee,
      follower = networkProfile.follower,
      visitor = networkProfile.visitor,
      freeTrialUsed = networkProfile.freeTrialUsed,
      freeTrialDueDate = networkProfile.freeTrialDueDate,
      hasCoupon = networkProfile.hasCoupon,
      isPlayer = networkProfile.isPlayer,
      userBadge = badge,
      hobby = hobbies,
      userAuthVerified = networkProfile.userAuthVerified,
      inviteCode = networkProfile.inviteCode,
      isFastReplyEnabled = networkProfile.isFastReplyEnabled,
      isSkillActivated = networkProfile.isSkillActivated,
      isAnonymousEnabled = networkProfile.isAnonymousEnabled,
      isGM = networkProfile.isGM,
      decorationMetas = ArrayList<Any>(networkProfile.decorationMetas.map(ProfileMapper::decorationFromNetwork)),
      currentMaxCabinStage = networkProfile.currentMaxCabinStage,
      hasPlaylist = networkProfile.hasPlaylist,
    )
    // Set before the insert, so the flag is already updated even if the insert then fails.
    hasPlaylist = profile.hasPlaylist
    val nicknameStyleEntity = nicknameStyle?.let {
      NicknameStyleEntity(it.gradientColors, it.shimmerColor, it.animation)
    }
    // The row reuses the same mapped badge and nickname style entity, and its decorations are
    // converted back with decorationToEntity.
    dao.insert(
      UserMeEntity(
        0,
        profile.account,
        profile.id,
        profile.gender,
        profile.birthday,
        profile.isTodayBirthday,
        profile.registerTime,
        profile.nickname,
        nicknameStyleEntity,
        profile.avatar,
        profile.signature,
        profile.online,
        profile.followee,
        profile.follower,
        profile.visitor,
        profile.freeTrialUsed,
        profile.freeTrialDueDate,
        profile.hasCoupon,
        profile.isPlayer,
        badge,
        profile.hobby,
        profile.userAuthVerified,
        profile.inviteCode,
        profile.isFastReplyEnabled,
        profile.isSkillActivated,
        profile.isAnonymousEnabled,
        profile.isGM,
        profile.decorationMetas.map { decorationToEntity(it) },
        profile.currentMaxCabinStage,
      )
    )
    return profile
  }

  public suspend fun fetchCachedProfile(): UserMe? {
    val cached = dao.getProfile()
    // Returns null when no row is stored. Otherwise the copy takes hasPlaylist from the last fetch
    // made by this instance.
    return cached?.toUserMe()?.copy(hasPlaylist = hasPlaylist)
  }

}
