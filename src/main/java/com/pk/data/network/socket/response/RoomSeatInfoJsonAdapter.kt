/*
 * Converts RoomSeatInfo to and from a JSON object with snake_case keys, as a Moshi adapter. The
 * constructor resolves one delegate adapter per value type from Moshi, some with qualifiers, and
 * fromJson and toJson share them, so each field uses the same delegate in both directions.
 * fromJson walks the object's keys through the options table and fills local variables. It gathers
 * every unexpected null and every absent required key into one set, and throws them together
 * before any object is built. toJson rejects a null value, then writes all thirteen properties in
 * the same key order as the options table.
 */
package com.pk.data.network.socket.response

import com.pk.data.network.response.DecorationMeta
import com.pk.data.repository.user.NicknameStyle
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.NetworkGuardianSeatType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class RoomSeatInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RoomSeatInfo>() {
  /**
   * Position in this list is the index selectName returns, which fromJson's when branches match,
   * so inserting or reordering a name means renumbering those branches; note is_banned feeds
   * isMicBlocked, is_used feeds isOccupied and type feeds guardianSeatType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "user_id",
      "avatar",
      "nickname",
      "nickname_style",
      "username",
      "is_banned",
      "is_locked",
      "is_muted",
      "is_used",
      "decorates",
      "blue_diamond",
      "type",
      "is_pk_player"
  )

  /**
   * One adapter serves all four string properties, userId, avatar, nickname and username, for both
   * reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

  /**
   * Nullable on purpose: fromJson stores whatever this returns, null included, without recording
   * an error.
   */
  private val nullableNicknameStyleAdapter: JsonAdapter<NicknameStyle?> =
      moshi.adapter(NicknameStyle::class.java, emptySet(), "nicknameStyle")

  /**
   * The four Boolean fields are resolved with the BooleanType qualifier. They are read and
   * written by whatever adapter Moshi has registered for that qualifier, not the plain Boolean
   * one.
   */
  private val isMicBlockedAdapter: JsonAdapter<Boolean> =
      moshi.adapter(
          Boolean::class.javaPrimitiveType!!,
          setOf(BooleanType()),
          "isMicBlocked"
      )

  private val isLockedAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, setOf(BooleanType()), "isLocked")

  private val isMutedAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, setOf(BooleanType()), "isMuted")

  private val isOccupiedAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, setOf(BooleanType()), "isOccupied")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi can choose the DecorationMeta
   * element adapter for the decorates array.
   */
  private val listOfNullableEAdapter: JsonAdapter<List<DecorationMeta>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DecorationMeta::class.java), emptySet(), "decorationMetaList")

  /**
   * Primitive adapter for the required blue_diamond value; a null read through it is reported as
   * an unexpected null, never stored.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "blueDiamond")

  /**
   * Boxed Int, so a null or absent type simply leaves guardianSeatType null instead of producing
   * an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "guardianSeatType")

  /**
   * Boxed and read through the OptionalBooleanType qualifier; is_pk_player may be null or absent
   * without any error.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "isPkJoined")

  override fun fromJson(reader: JsonReader): RoomSeatInfo {
    reader.beginObject()

    var userId: String? = null
    var avatar: String? = null
    var nickname: String? = null
    var nicknameStyle: NicknameStyle? = null
    var username: String? = null
    var isMicBlocked: Boolean? = null
    var isLocked: Boolean? = null
    var isMuted: Boolean? = null
    var isOccupied: Boolean? = null
    var decorationMetaList: List<DecorationMeta>? = null
    var blueDiamond: Int? = null
    var guardianSeatType: NetworkGuardianSeatType? = null
    var isPkJoined: Boolean? = null

    // Each flag marks a required key that arrived as JSON null, so the check after the loop does
    // not report it a second time as absent; e.g. "avatar": null adds one unexpected-null entry,
    // sets avatarWasNull, and the later avatar check is skipped.
    var userIdWasNull = false
    var avatarWasNull = false
    var nicknameWasNull = false
    // For the two properties with constructor defaults the flag instead records that the key
    // appeared at all, and it later chooses which constructor call runs.
    var hasNicknameStyle = false
    var usernameWasNull = false
    var isMicBlockedWasNull = false
    var isLockedWasNull = false
    var isMutedWasNull = false
    var isOccupiedWasNull = false
    var hasDecorationMetaList = false
    var blueDiamondWasNull = false


    // Errors accumulate across all keys so one exception reports every problem; each add call
    // returns the set that replaces this one.
    var missing: Set<String> = emptySet<String>()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {

        -1 -> {
          // Keys not in options are consumed, both name and value, and otherwise ignored.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {

          // A repeated key overwrites the earlier value, but an error already added stays in
          // missing, so {"user_id":null,"user_id":"7"} still ends in an exception.
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            missing = UnexpectedNullErrors.add("userId", "user_id", reader, missing)
            userIdWasNull = true
          } else {
            userId = value
          }
        }

        1 -> {

          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            missing = UnexpectedNullErrors.add("avatar", "avatar", reader, missing)
            avatarWasNull = true
          } else {
            avatar = value
          }
        }

        2 -> {

          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            missing = UnexpectedNullErrors.add("nickname", "nickname", reader, missing)
            nicknameWasNull = true
          } else {
            nickname = value
          }
        }

        3 -> {

          // No null check here: an explicit null is stored, and because hasNicknameStyle is set it
          // is passed to the constructor instead of the default.
          nicknameStyle = nullableNicknameStyleAdapter.fromJson(reader)
          hasNicknameStyle = true
        }

        4 -> {

          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            missing = UnexpectedNullErrors.add("username", "username", reader, missing)
            usernameWasNull = true
          } else {
            username = value
          }
        }

        5 -> {

          val value = isMicBlockedAdapter.fromJson(reader)
          if (value == null) {
            missing = UnexpectedNullErrors.add("isMicBlocked", "is_banned", reader, missing)
            isMicBlockedWasNull = true
          } else {
            isMicBlocked = value
          }
        }

        6 -> {

          val value = isLockedAdapter.fromJson(reader)
          if (value == null) {
            missing = UnexpectedNullErrors.add("isLocked", "is_locked", reader, missing)
            isLockedWasNull = true
          } else {
            isLocked = value
          }
        }

        7 -> {

          val value = isMutedAdapter.fromJson(reader)
          if (value == null) {
            missing = UnexpectedNullErrors.add("isMuted", "is_muted", reader, missing)
            isMutedWasNull = true
          } else {
            isMuted = value
          }
        }

        8 -> {

          val value = isOccupiedAdapter.fromJson(reader)
          if (value == null) {
            missing = UnexpectedNullErrors.add("isOccupied", "is_used", reader, missing)
            isOccupiedWasNull = true
          } else {
            isOccupied = value
          }
        }

        9 -> {

          // hasDecorationMetaList is set even after a null, but that null's error makes fromJson
          // throw before decorationMetaList!! is ever evaluated; there is no absent check for
          // decorates.
          val value = listOfNullableEAdapter.fromJson(reader)
          if (value == null) {
            missing = UnexpectedNullErrors.add("decorationMetaList", "decorates", reader, missing)
          } else {
            decorationMetaList = value
          }
          hasDecorationMetaList = true
        }

        10 -> {

          val value = intAdapter.fromJson(reader)
          if (value == null) {
            missing = UnexpectedNullErrors.add("blueDiamond", "blue_diamond", reader, missing)
            blueDiamondWasNull = true
          } else {
            blueDiamond = value
          }
        }

        11 -> {

          // The seat type travels as its int value; an unknown value reads as the first entry.
          guardianSeatType = nullableIntAdapter.fromJson(reader)?.let { type ->
            NetworkGuardianSeatType.entries.firstOrNull { it.value == type } ?: NetworkGuardianSeatType.entries.first()
          }
        }

        12 -> {

          // Null or absent both leave isPkJoined null, with no error either way.
          isPkJoined = nullableBooleanAdapter.fromJson(reader)
        }
      }
    }

    reader.endObject()

    // A required property counts as absent only when its key never appeared: not flagged as null
    // and still unset. Example: JSON without blue_diamond leaves blueDiamond null and
    // blueDiamondWasNull false, so blue_diamond is added here.
    if (!userIdWasNull && userId == null) missing = MissingPropertyErrors.add("userId", "user_id", reader, missing)
    if (!avatarWasNull && avatar == null) missing = MissingPropertyErrors.add("avatar", "avatar", reader, missing)
    if (!nicknameWasNull && nickname == null) missing = MissingPropertyErrors.add("nickname", "nickname", reader, missing)
    if (!usernameWasNull && username == null) missing = MissingPropertyErrors.add("username", "username", reader, missing)
    if (!isMicBlockedWasNull && isMicBlocked == null) missing = MissingPropertyErrors.add("isMicBlocked", "is_banned", reader, missing)
    if (!isLockedWasNull && isLocked == null) missing = MissingPropertyErrors.add("isLocked", "is_locked", reader, missing)
    if (!isMutedWasNull && isMuted == null) missing = MissingPropertyErrors.add("isMuted", "is_muted", reader, missing)
    if (!isOccupiedWasNull && isOccupied == null) missing = MissingPropertyErrors.add("isOccupied", "is_used", reader, missing)
    if (!blueDiamondWasNull && blueDiamond == null) missing = MissingPropertyErrors.add("blueDiamond", "blue_diamond", reader, missing)

    // Throwing here, with entries joined by newlines, means that past this point all nine required
    // locals are non-null, so the !! calls below cannot fail.
    if (missing.isNotEmpty()) {
      throw JsonDataException(missing.joinToString("\n"))
    }

    // Keys absent from the JSON leave their constructor defaults in place
    return if (hasNicknameStyle) {
      // The four calls cover the present and absent combinations of nickname_style and decorates;
      // e.g. JSON with "nickname_style": null but no decorates takes the second call, passing
      // nicknameStyle as null while decorationMetaList is omitted.
      if (hasDecorationMetaList) {
        RoomSeatInfo(
            userId = userId!!,
            avatar = avatar!!,
            nickname = nickname!!,
            nicknameStyle = nicknameStyle,
            username = username!!,
            isMicBlocked = isMicBlocked!!,
            isLocked = isLocked!!,
            isMuted = isMuted!!,
            isOccupied = isOccupied!!,
            decorationMetaList = decorationMetaList!!,
            blueDiamond = blueDiamond!!,
            guardianSeatType = guardianSeatType,
            isPkJoined = isPkJoined,
        )
      } else {
        RoomSeatInfo(
            userId = userId!!,
            avatar = avatar!!,
            nickname = nickname!!,
            nicknameStyle = nicknameStyle,
            username = username!!,
            isMicBlocked = isMicBlocked!!,
            isLocked = isLocked!!,
            isMuted = isMuted!!,
            isOccupied = isOccupied!!,
            blueDiamond = blueDiamond!!,
            guardianSeatType = guardianSeatType,
            isPkJoined = isPkJoined,
        )
      }
    } else {
      if (hasDecorationMetaList) {
        RoomSeatInfo(
            userId = userId!!,
            avatar = avatar!!,
            nickname = nickname!!,
            username = username!!,
            isMicBlocked = isMicBlocked!!,
            isLocked = isLocked!!,
            isMuted = isMuted!!,
            isOccupied = isOccupied!!,
            decorationMetaList = decorationMetaList!!,
            blueDiamond = blueDiamond!!,
            guardianSeatType = guardianSeatType,
            isPkJoined = isPkJoined,
        )
      } else {
        RoomSeatInfo(
            userId = userId!!,
            avatar = avatar!!,
            nickname = nickname!!,
            username = username!!,
            isMicBlocked = isMicBlocked!!,
            isLocked = isLocked!!,
            isMuted = isMuted!!,
            isOccupied = isOccupied!!,
            blueDiamond = blueDiamond!!,
            guardianSeatType = guardianSeatType,
            isPkJoined = isPkJoined,
        )
      }
    }
  }

  /**
   * Each value goes through the same delegate fromJson uses for that key; nicknameStyle,
   * guardianSeatType and isPkJoined may be null, and Moshi's JsonWriter drops a null value
   * together with its name unless serializeNulls is enabled.
   */
  override fun toJson(
      writer: JsonWriter,
      value: RoomSeatInfo?,
  ) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)

    writer.name("avatar")
    stringAdapter.toJson(writer, value.avatar)

    writer.name("nickname")
    stringAdapter.toJson(writer, value.nickname)

    writer.name("nickname_style")

    nullableNicknameStyleAdapter.toJson(writer, value.nicknameStyle)

    writer.name("username")
    stringAdapter.toJson(writer, value.username)

    writer.name("is_banned")

    isMicBlockedAdapter.toJson(writer, value.isMicBlocked)

    writer.name("is_locked")

    isLockedAdapter.toJson(writer, value.isLocked)

    writer.name("is_muted")

    isMutedAdapter.toJson(writer, value.isMuted)

    writer.name("is_used")

    isOccupiedAdapter.toJson(writer, value.isOccupied)

    writer.name("decorates")
    listOfNullableEAdapter.toJson(writer, value.decorationMetaList)

    writer.name("blue_diamond")
    intAdapter.toJson(writer, value.blueDiamond)

    writer.name("type")
    // Writes the enum's int value, the same number fromJson compares against each entry's value
    // when reading.
    nullableIntAdapter.toJson(writer, value.guardianSeatType?.value)

    writer.name("is_pk_player")
    nullableBooleanAdapter.toJson(writer, value.isPkJoined)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RoomSeatInfo)"
}
