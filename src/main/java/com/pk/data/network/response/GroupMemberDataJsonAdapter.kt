/*
 * Converts between JSON objects and GroupMemberData through Moshi, where seven of the eight keys
 * are required and "nickname_style" is optional. Reading collects problems instead of stopping at
 * the first one. A JSON null for a required key is logged and flagged, and after the object ends,
 * each required key neither seen nor flagged is logged as missing. All messages are then thrown
 * together, which is why the !! unwraps in the constructor calls hold. Writing emits all eight
 * keys in table order.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OnlineStatus
import com.pk.data.serialize.OnlineStatusType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class GroupMemberDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GroupMemberData>() {
  /**
   * Positions 0 to 7 drive the when branches. Only position 2, "nickname_style", has a mask bit,
   * since it alone is left out of the fallback constructor call.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_avatar", "user_name",
      "nickname_style", "user_account", "user_id", "is_follow", "online", "instantOrderSwitch")

  /**
   * One non-null String adapter serves avatar, nickname, account and user id. It can still yield
   * null for a JSON null, which fromJson turns into an error instead of storing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatar")

  private val nullableNicknameStyleAdapter: JsonAdapter<NetworkNicknameStyle?> =
      moshi.adapter(NetworkNicknameStyle::class.java, emptySet(), "nicknameStyle")

  private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, setOf(BooleanType()),
      "isFollowed")

  private val onlineStatusAtOnlineStatusTypeAdapter: JsonAdapter<OnlineStatus> =
      moshi.adapter(OnlineStatus::class.java, setOf(OnlineStatusType()),
      "online")

  /**
   * This has the same type and qualifier as booleanAtBooleanTypeAdapter but is held separately for
   * "instantOrderSwitch" under its own property name.
   */
  private val booleanAtBooleanTypeAdapter2: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, setOf(BooleanType()),
      "isInstantOrderEnabled")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GroupMemberData").append(')') }

  override fun fromJson(reader: JsonReader): GroupMemberData {
    var avatar: String? = null
    var nickname: String? = null
    var nicknameStyle: NetworkNicknameStyle? = null
    var account: String? = null
    var userId: String? = null
    var isFollowed: Boolean? = null
    var online: OnlineStatus? = null
    var isInstantOrderEnabled: Boolean? = null
    // These flags separate "present but null" from "absent". A flagged key is skipped by the
    // missing-property checks, so each required key yields at most one message. Example:
    // {"user_avatar": null} alone gives one unexpected-null message for avatar and six
    // missing-property messages for the rest.
    var avatarWasNull = false
    var nicknameWasNull = false
    var accountWasNull = false
    var userIdWasNull = false
    var isFollowedWasNull = false
    var onlineWasNull = false
    var isInstantOrderEnabledWasNull = false
    var errors: Set<String> = emptySet()
    // Only bit 2 is ever cleared. After reading, this is either -1 (nickname_style absent) or
    // 0xFFFFFFFB (present, even as null).
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val avatarValue = stringAdapter.fromJson(reader)
          if (avatarValue == null) {
            // Reading continues after the error so later problems are also reported, and avatar
            // stays null. If the key repeats with a real value, avatar gets filled, but the queued
            // error still causes the throw.
            errors = UnexpectedNullErrors.add("avatar", "user_avatar", reader, errors)
            avatarWasNull = true
          } else {
            avatar = avatarValue
          }
        }
        1 -> {
          val nicknameValue = stringAdapter.fromJson(reader)
          if (nicknameValue == null) {
            errors = UnexpectedNullErrors.add("nickname", "user_name", reader, errors)
            nicknameWasNull = true
          } else {
            nickname = nicknameValue
          }
        }
        2 -> {
          // A JSON null is accepted here and passed to the constructor as an explicit null.
          nicknameStyle = nullableNicknameStyleAdapter.fromJson(reader)
          // $mask is inverted
          _mask0 = _mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          val accountValue = stringAdapter.fromJson(reader)
          if (accountValue == null) {
            errors = UnexpectedNullErrors.add("account", "user_account", reader, errors)
            accountWasNull = true
          } else {
            account = accountValue
          }
        }
        4 -> {
          val userIdValue = stringAdapter.fromJson(reader)
          if (userIdValue == null) {
            errors = UnexpectedNullErrors.add("userId", "user_id", reader, errors)
            userIdWasNull = true
          } else {
            userId = userIdValue
          }
        }
        5 -> {
          val isFollowedValue = booleanAtBooleanTypeAdapter.fromJson(reader)
          if (isFollowedValue == null) {
            errors = UnexpectedNullErrors.add("isFollowed", "is_follow", reader, errors)
            isFollowedWasNull = true
          } else {
            isFollowed = isFollowedValue
          }
        }
        6 -> {
          val onlineValue = onlineStatusAtOnlineStatusTypeAdapter.fromJson(reader)
          if (onlineValue == null) {
            errors = UnexpectedNullErrors.add("online", "online", reader, errors)
            onlineWasNull = true
          } else {
            online = onlineValue
          }
        }
        7 -> {
          val isInstantOrderEnabledValue = booleanAtBooleanTypeAdapter2.fromJson(reader)
          if (isInstantOrderEnabledValue == null) {
            errors = UnexpectedNullErrors.add("isInstantOrderEnabled", "instantOrderSwitch", reader, errors)
            isInstantOrderEnabledWasNull = true
          } else {
            isInstantOrderEnabled = isInstantOrderEnabledValue
          }
        }
      }
    }
    reader.endObject()
    // These checks run only after endObject, so every key has had its chance to appear.
    if (!avatarWasNull && avatar == null) {
      errors = MissingPropertyErrors.add("avatar", "user_avatar", reader, errors)
    }
    if (!nicknameWasNull && nickname == null) {
      errors = MissingPropertyErrors.add("nickname", "user_name", reader, errors)
    }
    if (!accountWasNull && account == null) {
      errors = MissingPropertyErrors.add("account", "user_account", reader, errors)
    }
    if (!userIdWasNull && userId == null) {
      errors = MissingPropertyErrors.add("userId", "user_id", reader, errors)
    }
    if (!isFollowedWasNull && isFollowed == null) {
      errors = MissingPropertyErrors.add("isFollowed", "is_follow", reader, errors)
    }
    if (!onlineWasNull && online == null) {
      errors = MissingPropertyErrors.add("online", "online", reader, errors)
    }
    if (!isInstantOrderEnabledWasNull && isInstantOrderEnabled == null) {
      errors = MissingPropertyErrors.add("isInstantOrderEnabled", "instantOrderSwitch", reader, errors)
    }
    // Unexpected-null and missing-property messages leave together, one per line.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The mask shows whether nickname_style was seen. If it was, its value, possibly null, is
    // passed; otherwise the parameter is omitted and the class default applies. No !! here can
    // fail, because any null required value already caused the throw above.
    if (_mask0 == 0xFFFFFFFB.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GroupMemberData(
          avatar = avatar!!,
          nickname = nickname!!,
          nicknameStyle = nicknameStyle,
          account = account!!,
          userId = userId!!,
          isFollowed = isFollowed!!,
          online = online!!,
          isInstantOrderEnabled = isInstantOrderEnabled!!
      )
    } else {
      return GroupMemberData(
          avatar = avatar!!,
          nickname = nickname!!,
          account = account!!,
          userId = userId!!,
          isFollowed = isFollowed!!,
          online = online!!,
          isInstantOrderEnabled = isInstantOrderEnabled!!
      )
    }
  }

  /**
   * All eight keys are written in table order. Only nicknameStyle goes through a nullable adapter;
   * the required properties use adapters expecting non-null values.
   */
  override fun toJson(writer: JsonWriter, value: GroupMemberData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_avatar")
    stringAdapter.toJson(writer, value.avatar)
    writer.name("user_name")
    stringAdapter.toJson(writer, value.nickname)
    writer.name("nickname_style")
    nullableNicknameStyleAdapter.toJson(writer, value.nicknameStyle)
    writer.name("user_account")
    stringAdapter.toJson(writer, value.account)
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("is_follow")
    booleanAtBooleanTypeAdapter.toJson(writer, value.isFollowed)
    writer.name("online")
    onlineStatusAtOnlineStatusTypeAdapter.toJson(writer, value.online)
    writer.name("instantOrderSwitch")
    booleanAtBooleanTypeAdapter2.toJson(writer, value.isInstantOrderEnabled)
    writer.endObject()
  }
}
