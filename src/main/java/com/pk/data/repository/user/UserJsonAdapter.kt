/*
 * Converts between JSON objects and User values with Moshi, mapping snake_case keys such as
 * user_id and sex to User's properties. fromJson matches each key against one options table and
 * decodes its value with a delegate adapter fetched once from Moshi. It gathers every unexpected
 * null and missing required key, then throws them as one JsonDataException. A bit mask records
 * which of the four defaulted properties appeared: when all four did, User's constructor is called
 * directly, otherwise Kotlin's default-arguments constructor is called by reflection. toJson
 * writes all 31 keys in the same order as the options table.
 */
package com.pk.data.repository.user

import com.pk.data.network.response.DecorationMeta
import com.pk.data.network.response.SimpleGuildData
import com.pk.data.repository.badge.BadgeProfileData
import com.pk.data.serialize.Gender
import com.pk.data.serialize.OnlineStatus
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.GenderType
import com.pk.data.serialize.OnlineStatusType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonDataException
import kotlin.jvm.internal.DefaultConstructorMarker
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

/**
 * Holds no mutable state: the options table and delegate adapters are built once in the
 * constructor and reused by both fromJson and toJson.
 */
class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
  /**
   * Each name's position here is the index selectName returns, and fromJson's when branches 0 to
   * 30 depend on it: user_id is 0, sex is 4, decorate is 26 and is_potential is 30. The mask bit
   * each defaulted branch clears equals that index, which is also the parameter's position in
   * User's constructor. Reordering or inserting a name therefore shifts every later branch and
   * mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "nickname", "nickname_style", "username",
      "sex", "birthday", "is_today_birthday", "avatar", "signature", "voice", "voice_len",
      "follower", "followee", "visitor", "order_count", "rank", "hobby", "online", "verified",
      "instant_order_switch", "badge", "friendship", "invite_code", "welcome_msg", "invisible_switch",
      "titles", "decorate", "medal_info", "guild", "official_user", "is_potential")

  /**
   * One String adapter serves every string key: user_id, nickname, username, birthday, avatar,
   * signature, voice, invite_code and welcome_msg. The last argument is the property name Moshi
   * puts in its messages when lookup fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Treated as nullable: fromJson stores whatever it returns for nickname_style, including null,
   * without recording an error.
   */
  private val nullableNicknameStyleAdapter: JsonAdapter<NicknameStyle?> =
      moshi.adapter(NicknameStyle::class.java, emptySet(), "nicknameStyle")

  /**
   * The GenderType qualifier makes Moshi choose the adapter registered for that annotation rather
   * than a plain Gender adapter, and sex goes through it in both directions.
   */
  private val genderAtGenderTypeAdapter: JsonAdapter<Gender> =
      moshi.adapter(Gender::class.java, setOf(GenderType()), "gender")

  /**
   * Used for is_today_birthday. A null result is kept as null rather than reported, unlike the
   * BooleanType adapters below.
   */
  private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "isTodayBirthday")

  /**
   * Requested as primitive int, matching the primitive int slot the default-arguments constructor
   * has for voiceDuration.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "voiceDuration")

  /**
   * Shared by follower, followee, visitor and order_count, and each of those values lands in a
   * primitive long constructor slot.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "followerCount")

  /**
   * Decodes the rank array into List<SimpleRankData>. A null result is reported as an unexpected
   * null, not turned into an empty list.
   */
  private val listOfNullableEAdapter: JsonAdapter<List<SimpleRankData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SimpleRankData::class.java),
      emptySet(), "topRankList")

  private val listOfNullableEAdapter1: JsonAdapter<List<HobbyData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HobbyData::class.java),
      emptySet(), "hobbyList")

  private val onlineStatusAtOnlineStatusTypeAdapter: JsonAdapter<OnlineStatus> =
      moshi.adapter(OnlineStatus::class.java, setOf(OnlineStatusType()), "online")

  /**
   * Four fields request the same primitive Boolean type with the BooleanType qualifier, for
   * verified, instant_order_switch, invisible_switch and official_user. They differ only in the
   * property name handed to Moshi.
   */
  private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, setOf(BooleanType()), "verified")

  private val booleanAtBooleanTypeAdapter1: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, setOf(BooleanType()), "fastReply")

  private val userBadgeAdapter: JsonAdapter<UserBadge> = moshi.adapter(UserBadge::class.java,
      emptySet(), "badges")

  private val friendshipAdapter: JsonAdapter<Friendship> =
      moshi.adapter(Friendship::class.java, emptySet(), "friendship")

  private val booleanAtBooleanTypeAdapter2: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      setOf(BooleanType()), "isAnonymousEnabled")

  /**
   * Unlike the other list adapters this one is typed nullable, and titles takes its result
   * directly, so a null titles value becomes null in User.
   */
  private val nullableListOfNullableEAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "titles")

  /**
   * A null decorate value is reported as an unexpected null even though decorationMetaList has a
   * default. Only an absent key lets that default apply.
   */
  private val listOfNullableEAdapter2: JsonAdapter<List<DecorationMeta>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DecorationMeta::class.java),
      emptySet(), "decorationMetaList")

  /**
   * medal_info is assigned straight from this adapter, so both a null value and an absent key
   * leave badgeProfileSummary null.
   */
  private val nullableBadgeProfileDataAdapter: JsonAdapter<BadgeProfileData?> =
      moshi.adapter(BadgeProfileData::class.java, emptySet(), "badgeProfileSummary")

  /**
   * A null guild value is passed through as null. An absent guild key leaves its mask bit set, so
   * User's default is used instead.
   */
  private val nullableSimpleGuildDataAdapter: JsonAdapter<SimpleGuildData?> =
      moshi.adapter(SimpleGuildData::class.java, emptySet(), "guild")

  private val booleanAtBooleanTypeAdapter3: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      setOf(BooleanType()), "isGM")

  /**
   * Same qualifier as the is_today_birthday adapter, but the is_potential branch also clears a
   * mask bit when it reads the key.
   */
  private val nullableBooleanAtOptionalBooleanTypeAdapter1: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "isPotentialCustomer")

  /**
   * Reads one JSON object in a single pass and parks each value in a nullable local. Problems are
   * gathered instead of thrown at once, and a User is built only if the gathered set is empty.
   * beginObject and endObject require the value to be a complete JSON object.
   */
  override fun fromJson(reader: JsonReader): User {
    // Each UnexpectedNullErrors or MissingPropertyErrors call returns a set that replaces this
    // one, so messages for several bad keys build up and are thrown together.
    var errors: Set<String> = emptySet()
    reader.beginObject()
    // Starts as -1, with every bit set. Only four branches clear a bit: 2 for nickname_style, 26
    // for decorate, 28 for guild and 30 for is_potential. A bit still set at the end means that
    // key never appeared.
    var mask0 = -1
    // Null here means the key has not been seen yet. Boxed types are used even for the Int, Long
    // and Boolean properties so that absence can be told apart from a real value.
    var id: String? = null
    var nickname: String? = null
    var nicknameStyle: NicknameStyle? = null
    var account: String? = null
    var gender: Gender? = null
    var birthday: String? = null
    var isTodayBirthday: Boolean? = null
    var avatar: String? = null
    var signature: String? = null
    var voiceUrl: String? = null
    var voiceDuration: Int? = null
    var followerCount: Long? = null
    var followeeCount: Long? = null
    var visitorCount: Long? = null
    var orderCount: Long? = null
    var topRankList: List<SimpleRankData>? = null
    var hobbyList: List<HobbyData>? = null
    var online: OnlineStatus? = null
    var verified: Boolean? = null
    var fastReply: Boolean? = null
    var badges: UserBadge? = null
    var friendship: Friendship? = null
    var inviteCode: String? = null
    var welcomeMsg: String? = null
    var isAnonymousEnabled: Boolean? = null
    var titles: List<String>? = null
    var decorationMetaList: List<DecorationMeta>? = null
    var badgeProfileSummary: BadgeProfileData? = null
    var guild: SimpleGuildData? = null
    var isGM: Boolean? = null
    var isPotentialCustomer: Boolean? = null
    // Set when a required value was read as an explicit null, so it is not also reported as missing.
    var idWasNull = false
    var nicknameWasNull = false
    var accountWasNull = false
    var genderWasNull = false
    var birthdayWasNull = false
    var avatarWasNull = false
    var signatureWasNull = false
    var voiceUrlWasNull = false
    var voiceDurationWasNull = false
    var followerCountWasNull = false
    var followeeCountWasNull = false
    var visitorCountWasNull = false
    var orderCountWasNull = false
    var topRankListWasNull = false
    var hobbyListWasNull = false
    var onlineWasNull = false
    var verifiedWasNull = false
    var fastReplyWasNull = false
    var badgesWasNull = false
    var friendshipWasNull = false
    var inviteCodeWasNull = false
    var welcomeMsgWasNull = false
    var isAnonymousEnabledWasNull = false
    var isGMWasNull = false
    // Keys may arrive in any order. A repeated key overwrites the earlier value, but an error
    // added for an earlier null stays in the set, so {"user_id":null,"user_id":"a"} still fails.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = UnexpectedNullErrors.add("id", "user_id", reader, errors)
            idWasNull = true
          } else {
            id = result
          }
        }

        1 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = UnexpectedNullErrors.add("nickname", "nickname", reader, errors)
            nicknameWasNull = true
          } else {
            nickname = result
          }
        }

        // Clearing bit 2 (0x00000004.inv() is 0xfffffffb) marks nickname_style as present even
        // when its value is null. An explicit null is then passed to the constructor rather than
        // replaced by the default.
        2 -> {
          nicknameStyle = nullableNicknameStyleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }

        3 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = UnexpectedNullErrors.add("account", "username", reader, errors)
            accountWasNull = true
          } else {
            account = result
          }
        }

        4 -> {
          val result = genderAtGenderTypeAdapter.fromJson(reader)
          if (result == null) {
            errors = UnexpectedNullErrors.add("gender", "sex", reader, errors)
            genderWasNull = true
          } else {
            gender = result
          }
        }

        5 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = UnexpectedNullErrors.add("birthday", "birthday", reader, errors)
            birthdayWasNull = true
          } else {
            birthday = result
          }
        }

        // is_today_birthday clears no mask bit and has no error path. Whether absent or null, it
        // ends up as null on the direct path.
        6 -> {
          isTodayBirthday = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
        }

        7 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = UnexpectedNullErrors.add("avatar", "avatar", reader, errors)
            avatarWasNull = true
          } else {
            avatar = result
          }
        }

        8 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = UnexpectedNullErrors.add("signature", "signature", reader, errors)
            signatureWasNull = true
          } else {
            signature = result
          }
        }

        9 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = UnexpectedNullErrors.add("voiceUrl", "voice", reader, errors)
            voiceUrlWasNull = true
          } else {
            voiceUrl = result
          }
        }

        10 -> {
          val result = intAdapter.fromJson(reader)
          if (result == null) {
            errors = UnexpectedNullErrors.add("voiceDuration", "voice_len", reader, errors)
            voiceDurationWasNull = true
          } else {
            voiceDuration = result
          }
        }

        11 -> {
          val result = longAdapter.fromJson(reader)
          if (result == null) {
            errors = UnexpectedNullErrors.add("followerCount", "follower", reader, errors)
            followerCountWasNull = true
          } else {
            followerCount = result
          }
        }

        12 -> {
          val result = longAdapter.fromJson(reader)
          if (result == null) {
            errors = UnexpectedNullErrors.add("followeeCount", "followee", reader, errors)
            followeeCountWasNull = true
          } else {
            followeeCount = result
          }
        }

        13 -> {
          val result = longAdapter.fromJson(reader)
          if (result == null) {
            errors = UnexpectedNullErrors.add("visitorCount", "visitor", reader, errors)
            visitorCountWasNull = true
          } else {
            visitorCount = result
          }
        }

        14 -> {
          val result = longAdapter.fromJson(reader)
          if (result == null) {
            errors = UnexpectedNullErrors.add("orderCount", "order_count", reader, errors)
            orderCountWasNull = true
          } else {
            orderCount = result
          }
        }

        15 -> {
          val result = listOfNullableEAdapter.fromJson(reader)
          if (result == null) {
            errors = UnexpectedNullErrors.add("topRankList", "rank", reader, errors)
            topRankListWasNull = true
          } else {
            topRankList = result
          }
        }

        16 -> {
          val result = listOfNullableEAdapter1.fromJson(reader)
          if (result == null) {
            errors = UnexpectedNullErrors.add("hobbyList", "hobby", reader, errors)
            hobbyListWasNull = true
          } else {
            hobbyList = result
          }
        }

        17 -> {
          val result = onlineStatusAtOnlineStatusTypeAdapter.fromJson(reader)
          if (result == null) {
            errors = UnexpectedNullErrors.add("online", "online", reader, errors)
            onlineWasNull = true
          } else {
            online = result
          }
        }

        18 -> {
          val result = booleanAtBooleanTypeAdapter.fromJson(reader)
          if (result == null) {
            errors = UnexpectedNullErrors.add("verified", "verified", reader, errors)
            verifiedWasNull = true
          } else {
            verified = result
          }
        }

        19 -> {
          val result = booleanAtBooleanTypeAdapter1.fromJson(reader)
          if (result == null) {
            errors = UnexpectedNullErrors.add("fastReply", "instant_order_switch", reader, errors)
            fastReplyWasNull = true
          } else {
            fastReply = result
          }
        }

        20 -> {
          val result = userBadgeAdapter.fromJson(reader)
          if (result == null) {
            errors = UnexpectedNullErrors.add("badges", "badge", reader, errors)
            badgesWasNull = true
          } else {
            badges = result
          }
        }

        21 -> {
          val result = friendshipAdapter.fromJson(reader)
          if (result == null) {
            errors = UnexpectedNullErrors.add("friendship", "friendship", reader, errors)
            friendshipWasNull = true
          } else {
            friendship = result
          }
        }

        22 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = UnexpectedNullErrors.add("inviteCode", "invite_code", reader, errors)
            inviteCodeWasNull = true
          } else {
            inviteCode = result
          }
        }

        23 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = UnexpectedNullErrors.add("welcomeMsg", "welcome_msg", reader, errors)
            welcomeMsgWasNull = true
          } else {
            welcomeMsg = result
          }
        }

        24 -> {
          val result = booleanAtBooleanTypeAdapter2.fromJson(reader)
          if (result == null) {
            errors = UnexpectedNullErrors.add("isAnonymousEnabled", "invisible_switch", reader, errors)
            isAnonymousEnabledWasNull = true
          } else {
            isAnonymousEnabled = result
          }
        }

        // titles likewise clears no mask bit and is never checked for absence.
        25 -> {
          titles = nullableListOfNullableEAdapter.fromJson(reader)
        }

        // decorate has no WasNull flag and no missing-key check below. A null value is reported
        // here, and an absent key is left to the default through its mask bit.
        26 -> {
          val result = listOfNullableEAdapter2.fromJson(reader)
          if (result == null) {
            errors = UnexpectedNullErrors.add("decorationMetaList", "decorate", reader, errors)
          } else {
            decorationMetaList = result
          }
          // 0xfbffffff clears bit 26 (0x04000000). This happens even when the value was null, but
          // that case has already added an error, so the throw below stops before any constructor
          // runs.
          mask0 = mask0 and 0xfbffffff.toInt()
        }

        27 -> {
          badgeProfileSummary = nullableBadgeProfileDataAdapter.fromJson(reader)
        }

        28 -> {
          guild = nullableSimpleGuildDataAdapter.fromJson(reader)
          // 0xefffffff clears bit 28 (0x10000000), so a present guild key, null or not, is passed
          // through rather than defaulted.
          mask0 = mask0 and 0xefffffff.toInt()
        }

        29 -> {
          val result = booleanAtBooleanTypeAdapter3.fromJson(reader)
          if (result == null) {
            errors = UnexpectedNullErrors.add("isGM", "official_user", reader, errors)
            isGMWasNull = true
          } else {
            isGM = result
          }
        }

        30 -> {
          isPotentialCustomer = nullableBooleanAtOptionalBooleanTypeAdapter1.fromJson(reader)
          // 0xbfffffff clears bit 30 (0x40000000), the last of the four defaulted parameters.
          mask0 = mask0 and 0xbfffffff.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming an unmatched name, so the name must be skipped
          // before its value. Skipping both keeps the reader lined up for the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. The missing-key checks run after it so that every key has been
    // seen before absence is judged.
    reader.endObject()
    // A required key is reported missing only if it never appeared. One that appeared as null was
    // already reported by its branch, so it yields one message, not two.
    if (!idWasNull && id == null) {
      errors = MissingPropertyErrors.add("id", "user_id", reader, errors)
    }
    if (!nicknameWasNull && nickname == null) {
      errors = MissingPropertyErrors.add("nickname", "nickname", reader, errors)
    }
    if (!accountWasNull && account == null) {
      errors = MissingPropertyErrors.add("account", "username", reader, errors)
    }
    if (!genderWasNull && gender == null) {
      errors = MissingPropertyErrors.add("gender", "sex", reader, errors)
    }
    if (!birthdayWasNull && birthday == null) {
      errors = MissingPropertyErrors.add("birthday", "birthday", reader, errors)
    }
    if (!avatarWasNull && avatar == null) {
      errors = MissingPropertyErrors.add("avatar", "avatar", reader, errors)
    }
    if (!signatureWasNull && signature == null) {
      errors = MissingPropertyErrors.add("signature", "signature", reader, errors)
    }
    if (!voiceUrlWasNull && voiceUrl == null) {
      errors = MissingPropertyErrors.add("voiceUrl", "voice", reader, errors)
    }
    if (!voiceDurationWasNull && voiceDuration == null) {
      errors = MissingPropertyErrors.add("voiceDuration", "voice_len", reader, errors)
    }
    if (!followerCountWasNull && followerCount == null) {
      errors = MissingPropertyErrors.add("followerCount", "follower", reader, errors)
    }
    if (!followeeCountWasNull && followeeCount == null) {
      errors = MissingPropertyErrors.add("followeeCount", "followee", reader, errors)
    }
    if (!visitorCountWasNull && visitorCount == null) {
      errors = MissingPropertyErrors.add("visitorCount", "visitor", reader, errors)
    }
    if (!orderCountWasNull && orderCount == null) {
      errors = MissingPropertyErrors.add("orderCount", "order_count", reader, errors)
    }
    if (!topRankListWasNull && topRankList == null) {
      errors = MissingPropertyErrors.add("topRankList", "rank", reader, errors)
    }
    if (!hobbyListWasNull && hobbyList == null) {
      errors = MissingPropertyErrors.add("hobbyList", "hobby", reader, errors)
    }
    if (!onlineWasNull && online == null) {
      errors = MissingPropertyErrors.add("online", "online", reader, errors)
    }
    if (!verifiedWasNull && verified == null) {
      errors = MissingPropertyErrors.add("verified", "verified", reader, errors)
    }
    if (!fastReplyWasNull && fastReply == null) {
      errors = MissingPropertyErrors.add("fastReply", "instant_order_switch", reader, errors)
    }
    if (!badgesWasNull && badges == null) {
      errors = MissingPropertyErrors.add("badges", "badge", reader, errors)
    }
    if (!friendshipWasNull && friendship == null) {
      errors = MissingPropertyErrors.add("friendship", "friendship", reader, errors)
    }
    if (!inviteCodeWasNull && inviteCode == null) {
      errors = MissingPropertyErrors.add("inviteCode", "invite_code", reader, errors)
    }
    if (!welcomeMsgWasNull && welcomeMsg == null) {
      errors = MissingPropertyErrors.add("welcomeMsg", "welcome_msg", reader, errors)
    }
    if (!isAnonymousEnabledWasNull && isAnonymousEnabled == null) {
      errors = MissingPropertyErrors.add("isAnonymousEnabled", "invisible_switch", reader, errors)
    }
    if (!isGMWasNull && isGM == null) {
      errors = MissingPropertyErrors.add("isGM", "official_user", reader, errors)
    }
    // At this point every required property either has a value or has added a message. So once
    // this check passes, none of the !! on required values below can fail.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // All defaulted parameters were present in the JSON when only their bits are cleared.
    return if (mask0 == 0xabfffffb.toInt()) {
      // Reached only when all four defaulted keys appeared, so every argument comes from the JSON.
      // decorationMetaList!! holds because its key was present, and a null value would already
      // have thrown.
      User(
          id = id!!,
          nickname = nickname!!,
          nicknameStyle = nicknameStyle,
          account = account!!,
          gender = gender!!,
          birthday = birthday!!,
          isTodayBirthday = isTodayBirthday,
          avatar = avatar!!,
          signature = signature!!,
          voiceUrl = voiceUrl!!,
          voiceDuration = voiceDuration!!,
          followerCount = followerCount!!,
          followeeCount = followeeCount!!,
          visitorCount = visitorCount!!,
          orderCount = orderCount!!,
          topRankList = topRankList!!,
          hobbyList = hobbyList!!,
          online = online!!,
          verified = verified!!,
          fastReply = fastReply!!,
          badges = badges!!,
          friendship = friendship!!,
          inviteCode = inviteCode!!,
          welcomeMsg = welcomeMsg!!,
          isAnonymousEnabled = isAnonymousEnabled!!,
          titles = titles,
          decorationMetaList = decorationMetaList!!,
          badgeProfileSummary = badgeProfileSummary,
          guild = guild,
          isGM = isGM!!,
          isPotentialCustomer = isPotentialCustomer
      )
    } else {
      // Some defaulted parameters were absent: the synthetic constructor applies their defaults.
      User::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          NicknameStyle::class.java, String::class.java, Gender::class.java, String::class.java,
          Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, List::class.java,
          List::class.java, OnlineStatus::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, UserBadge::class.java, Friendship::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType, List::class.java,
          List::class.java, BadgeProfileData::class.java, SimpleGuildData::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).newInstance(
          id,
          nickname,
          nicknameStyle,
          account,
          gender,
          birthday,
          isTodayBirthday,
          avatar,
          signature,
          voiceUrl,
          voiceDuration!!,
          followerCount!!,
          followeeCount!!,
          visitorCount!!,
          orderCount!!,
          topRankList,
          hobbyList,
          online,
          verified!!,
          fastReply!!,
          badges,
          friendship,
          inviteCode,
          welcomeMsg,
          isAnonymousEnabled!!,
          titles,
          decorationMetaList,
          badgeProfileSummary,
          guild,
          isGM!!,
          isPotentialCustomer,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property under its JSON key in options order. Each value goes through the same
   * adapter fromJson reads it with, so key names and qualifiers match between reading and writing.
   */
  override fun toJson(writer: JsonWriter, value: User?) {
    // A null User is rejected outright, and callers that need null must wrap this adapter with
    // nullSafe(), as the message says.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // No mask applies when writing. Defaulted and nullable properties get a name written like
    // every other property.
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value.id)
    writer.name("nickname")
    stringAdapter.toJson(writer, value.nickname)
    writer.name("nickname_style")
    nullableNicknameStyleAdapter.toJson(writer, value.nicknameStyle)
    writer.name("username")
    stringAdapter.toJson(writer, value.account)
    writer.name("sex")
    genderAtGenderTypeAdapter.toJson(writer, value.gender)
    writer.name("birthday")
    stringAdapter.toJson(writer, value.birthday)
    writer.name("is_today_birthday")
    nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.isTodayBirthday)
    writer.name("avatar")
    stringAdapter.toJson(writer, value.avatar)
    writer.name("signature")
    stringAdapter.toJson(writer, value.signature)
    writer.name("voice")
    stringAdapter.toJson(writer, value.voiceUrl)
    writer.name("voice_len")
    intAdapter.toJson(writer, value.voiceDuration)
    writer.name("follower")
    longAdapter.toJson(writer, value.followerCount)
    writer.name("followee")
    longAdapter.toJson(writer, value.followeeCount)
    writer.name("visitor")
    longAdapter.toJson(writer, value.visitorCount)
    writer.name("order_count")
    longAdapter.toJson(writer, value.orderCount)
    writer.name("rank")
    listOfNullableEAdapter.toJson(writer, value.topRankList)
    writer.name("hobby")
    listOfNullableEAdapter1.toJson(writer, value.hobbyList)
    writer.name("online")
    onlineStatusAtOnlineStatusTypeAdapter.toJson(writer, value.online)
    writer.name("verified")
    booleanAtBooleanTypeAdapter.toJson(writer, value.verified)
    writer.name("instant_order_switch")
    booleanAtBooleanTypeAdapter1.toJson(writer, value.fastReply)
    writer.name("badge")
    userBadgeAdapter.toJson(writer, value.badges)
    writer.name("friendship")
    friendshipAdapter.toJson(writer, value.friendship)
    writer.name("invite_code")
    stringAdapter.toJson(writer, value.inviteCode)
    writer.name("welcome_msg")
    stringAdapter.toJson(writer, value.welcomeMsg)
    writer.name("invisible_switch")
    booleanAtBooleanTypeAdapter2.toJson(writer, value.isAnonymousEnabled)
    writer.name("titles")
    nullableListOfNullableEAdapter.toJson(writer, value.titles)
    writer.name("decorate")
    listOfNullableEAdapter2.toJson(writer, value.decorationMetaList)
    writer.name("medal_info")
    nullableBadgeProfileDataAdapter.toJson(writer, value.badgeProfileSummary)
    writer.name("guild")
    nullableSimpleGuildDataAdapter.toJson(writer, value.guild)
    writer.name("official_user")
    booleanAtBooleanTypeAdapter3.toJson(writer, value.isGM)
    writer.name("is_potential")
    nullableBooleanAtOptionalBooleanTypeAdapter1.toJson(writer, value.isPotentialCustomer)
    writer.endObject()
  }

  /**
   * Gives the adapter a readable name when it is printed.
   */
  override fun toString(): String = "GeneratedJsonAdapter(User)"
}
