/*
 * Converts RoomMessageData to and from JSON with Moshi. The constructor asks Moshi once for one
 * delegate adapter per distinct property type, and fromJson and toJson reuse those adapters for
 * every value. Reading accepts the object's keys in any order, matches them against a fixed name
 * table and holds each value in a local variable. It builds the data class only after the whole
 * object is consumed and every required field is checked. Writing emits all seventeen keys in one
 * fixed order.
 */
package com.pk.data.network.response

import com.pk.data.repository.user.NicknameStyle
import com.pk.data.repository.user.UserBadge
import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.RoomPrivilegeType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors
import unnamed.RoomPrivilege

@Suppress(
    "DEPRECATION",
    "unused",
    "ClassName",
    "REDUNDANT_PROJECTION",
    "RedundantVisibilityModifier",
)
/**
 * Every adapter below is looked up from this Moshi instance, so whatever it has registered decides
 * how each type is read, including anything registered for the RoomPrivilegeType and
 * OptionalBooleanType qualifiers.
 */
public class RoomMessageDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RoomMessageData>() {
  /**
   * The position of each name is the index selectName returns, so the numbered branches in
   * fromJson depend on this order. Inserting a name shifts every later branch. For example,
   * "privilege" sits at index 13.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message_id", "client_id",
      "format", "content", "user_id", "user_name", "nickname_style", "user_avatar", "status",
      "create_time", "update_time", "extra_content", "badge", "privilege", "protector",
      "is_today_birthday", "nickname")

  /**
   * One adapter serves all five non-null string properties. fromJson still checks its result for
   * null and records an error instead of storing the null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "messageId")

  /**
   * Serves all five optional string properties; whatever it returns, null included, is stored as
   * is.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "clientId")

  private val nullableNicknameStyleAdapter: JsonAdapter<NicknameStyle?> =
      moshi.adapter(NicknameStyle::class.java, emptySet(), "nicknameStyle")

  /**
   * The boxed Integer class lets status hold a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  private val nullableRoomMessageExtraContentDataAdapter:
      JsonAdapter<RoomMessageExtraContentData?> =
      moshi.adapter(RoomMessageExtraContentData::class.java, emptySet(), "extraContent")

  private val nullableUserBadgeAdapter: JsonAdapter<UserBadge?> =
      moshi.adapter(UserBadge::class.java, emptySet(), "senderBadge")

  /**
   * The RoomPrivilegeType qualifier makes Moshi return the adapter registered for that annotation
   * rather than one for the bare type.
   */
  private val roomPrivilegeAtRoomPrivilegeTypeAdapter: JsonAdapter<RoomPrivilege> =
      moshi.adapter(RoomPrivilege::class.java, setOf(RoomPrivilegeType()), "privilege")

  private val nullableGuardianDataAdapter: JsonAdapter<GuardianData?> =
      moshi.adapter(GuardianData::class.java, emptySet(), "guardianData")

  /**
   * The OptionalBooleanType qualifier selects the adapter here, and the boxed Boolean class allows
   * isTodayBirthday to be null.
   */
  private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(OptionalBooleanType()),
      "isTodayBirthday")

  public override fun toString(): String = "GeneratedJsonAdapter(RoomMessageData)"

  public override fun fromJson(reader: JsonReader): RoomMessageData {
    // Collects every problem found, reported together after the whole object is read.
    var errors: Set<String> = emptySet()
    // Every property starts as null so an absent key can be detected after the loop. Required ones
    // are only unwrapped when the result is constructed.
    var messageId: String? = null
    var clientId: String? = null
    var format: String? = null
    var content: String? = null
    var userId: String? = null
    var userName: String? = null
    var nicknameStyle: NicknameStyle? = null
    var userAvatar: String? = null
    var status: Int? = null
    var createTime: String? = null
    var updateTime: String? = null
    var extraContent: RoomMessageExtraContentData? = null
    var senderBadge: UserBadge? = null
    var privilege: RoomPrivilege? = null
    var protector: GuardianData? = null
    var isTodayBirthday: Boolean? = null
    var nickname: String? = null
    // Set when a required key was present but null, so the check after the loop does not also
    // report that key as missing. Each property gets at most one error.
    var messageIdWasNull = false
    var formatWasNull = false
    var contentWasNull = false
    var createTimeWasNull = false
    var updateTimeWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers are indices into options, and -1 means the key is not in the table.
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          // A null is recorded instead of thrown, so reading goes on and later problems are
          // collected too. For example, {"message_id": null} yields an unexpected-null entry for
          // messageId and no missing-property entry.
          if (value == null) {
            errors = UnexpectedNullErrors.add("messageId", "message_id", reader, errors)
            messageIdWasNull = true
          } else {
            messageId = value
          }
        }
        // Optional values are assigned directly. A repeated key overwrites the earlier value in
        // every branch, so its last occurrence wins.
        1 -> clientId = nullableStringAdapter.fromJson(reader)
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("format", "format", reader, errors)
            formatWasNull = true
          } else {
            format = value
          }
        }
        3 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("content", "content", reader, errors)
            contentWasNull = true
          } else {
            content = value
          }
        }
        4 -> userId = nullableStringAdapter.fromJson(reader)
        5 -> userName = nullableStringAdapter.fromJson(reader)
        6 -> nicknameStyle = nullableNicknameStyleAdapter.fromJson(reader)
        7 -> userAvatar = nullableStringAdapter.fromJson(reader)
        8 -> status = nullableIntAdapter.fromJson(reader)
        9 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("createTime", "create_time", reader, errors)
            createTimeWasNull = true
          } else {
            createTime = value
          }
        }
        10 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("updateTime", "update_time", reader, errors)
            updateTimeWasNull = true
          } else {
            updateTime = value
          }
        }
        11 -> extraContent = nullableRoomMessageExtraContentDataAdapter.fromJson(reader)
        12 -> senderBadge = nullableUserBadgeAdapter.fromJson(reader)
        13 -> {
          val value = roomPrivilegeAtRoomPrivilegeTypeAdapter.fromJson(reader)
          // Unlike the five required strings, privilege has no WasNull flag and no missing check.
          // An explicit null is an error, but an absent key falls back to NORMAL when the result
          // is built.
          if (value == null) {
            errors = UnexpectedNullErrors.add("privilege", "privilege", reader, errors)
          } else {
            privilege = value
          }
        }
        14 -> protector = nullableGuardianDataAdapter.fromJson(reader)
        15 -> isTodayBirthday = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
        16 -> nickname = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested arrays or objects included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after the object is closed, so a key anywhere in the object counts. A
    // required key that never appeared, and was not already reported as null, is added as missing.
    if (!messageIdWasNull && messageId == null) {
      errors = MissingPropertyErrors.add("messageId", "message_id", reader, errors)
    }
    if (!formatWasNull && format == null) {
      errors = MissingPropertyErrors.add("format", "format", reader, errors)
    }
    if (!contentWasNull && content == null) {
      errors = MissingPropertyErrors.add("content", "content", reader, errors)
    }
    if (!createTimeWasNull && createTime == null) {
      errors = MissingPropertyErrors.add("createTime", "create_time", reader, errors)
    }
    if (!updateTimeWasNull && updateTime == null) {
      errors = MissingPropertyErrors.add("updateTime", "update_time", reader, errors)
    }
    // All collected messages go into a single exception, one per line. A response lacking both
    // format and content therefore reports both at once.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // These unwraps cannot fail: a required local is still null only if an error was recorded for
    // it, and any error throws above.
    return RoomMessageData(
        messageId = messageId!!,
        clientId = clientId,
        format = format!!,
        content = content!!,
        senderId = userId,
        senderName = userName,
        nicknameStyle = nicknameStyle,
        senderAvatar = userAvatar,
        status = status,
        createTime = createTime!!,
        updateTime = updateTime!!,
        extraContent = extraContent,
        senderBadge = senderBadge,
        privilege = privilege ?: RoomPrivilege.NORMAL,
        guardianData = protector,
        isTodayBirthday = isTodayBirthday,
        nickname = nickname,
    )
  }

  public override fun toJson(writer: JsonWriter, value: RoomMessageData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table. Nullable properties are passed to
    // their adapters even when null, and Moshi's JsonWriter then writes null or drops the pair
    // depending on its serializeNulls setting.
    writer.beginObject()
    writer.name("message_id")
    stringAdapter.toJson(writer, value.messageId)
    writer.name("client_id")
    nullableStringAdapter.toJson(writer, value.clientId)
    writer.name("format")
    stringAdapter.toJson(writer, value.format)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value.senderId)
    writer.name("user_name")
    nullableStringAdapter.toJson(writer, value.senderName)
    writer.name("nickname_style")
    nullableNicknameStyleAdapter.toJson(writer, value.nicknameStyle)
    writer.name("user_avatar")
    nullableStringAdapter.toJson(writer, value.senderAvatar)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value.status)
    writer.name("create_time")
    stringAdapter.toJson(writer, value.createTime)
    writer.name("update_time")
    stringAdapter.toJson(writer, value.updateTime)
    writer.name("extra_content")
    nullableRoomMessageExtraContentDataAdapter.toJson(writer, value.extraContent)
    writer.name("badge")
    nullableUserBadgeAdapter.toJson(writer, value.senderBadge)
    writer.name("privilege")
    // privilege is never null, so it is always written, even when it holds the NORMAL default.
    roomPrivilegeAtRoomPrivilegeTypeAdapter.toJson(writer, value.privilege)
    writer.name("protector")
    nullableGuardianDataAdapter.toJson(writer, value.guardianData)
    writer.name("is_today_birthday")
    nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.isTodayBirthday)
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, value.nickname)
    writer.endObject()
  }
}
