/*
 * Converts SimpleUserData to and from a JSON object with Moshi's streaming reader and writer.
 * fromJson reads keys in any order, matches each against options by index, and reads every value
 * through the one shared stringAdapter. After the object closes, it throws a single
 * JsonDataException if any required field is absent or null. toJson writes the four keys in a
 * fixed order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SimpleUserDataJsonAdapter(moshi: Moshi) : JsonAdapter<SimpleUserData>() {
  /**
   * Each name's position here is the case number in fromJson, so reordering or inserting a name
   * means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "user_id", "nickname",
      "username")
  /**
   * One adapter serves all four fields; the "avatar" name passed here does not limit it to that
   * field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "avatar")

  override fun fromJson(reader: JsonReader): SimpleUserData? {
    // Every null or missing field is collected before failing.
    var errors: Set<String> = emptySet()
    reader.beginObject()
    var avatar: String? = null
    var userId: String? = null
    var nickname: String? = null
    var username: String? = null
    // Each WasNull flag stops the missing-property check below from adding a second message for a
    // field already reported as null.
    var avatarWasNull = false
    var userIdWasNull = false
    var nicknameWasNull = false
    var usernameWasNull = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed together with their whole value, nested objects included, so
          // the loop resumes at the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val localAvatar = stringAdapter.fromJson(reader)
          // A duplicate key overwrites an earlier value, but once a null is seen the error stays,
          // so {"avatar":null,"avatar":"a"} still throws.
          if (localAvatar == null) {
            errors = errors + Util.unexpectedNull("avatar", "avatar", reader).message.orEmpty()
            avatarWasNull = true
          } else {
            avatar = localAvatar
          }
        }
        1 -> {
          val localUserId = stringAdapter.fromJson(reader)
          if (localUserId == null) {
            errors = errors + Util.unexpectedNull("userId", "user_id", reader).message.orEmpty()
            userIdWasNull = true
          } else {
            userId = localUserId
          }
        }
        2 -> {
          val localNickname = stringAdapter.fromJson(reader)
          if (localNickname == null) {
            errors = errors + Util.unexpectedNull("nickname", "nickname", reader).message.orEmpty()
            nicknameWasNull = true
          } else {
            nickname = localNickname
          }
        }
        3 -> {
          val localUsername = stringAdapter.fromJson(reader)
          if (localUsername == null) {
            errors = errors + Util.unexpectedNull("username", "username", reader).message.orEmpty()
            usernameWasNull = true
          } else {
            username = localUsername
          }
        }
      }
    }
    reader.endObject()
    // This runs only after endObject, so a key that never appeared leaves its value null and its
    // flag false; for example, {} gives four missing-property messages.
    if (!avatarWasNull && avatar == null) {
      errors = errors + Util.missingProperty("avatar", "avatar", reader).message.orEmpty()
    }
    if (!userIdWasNull && userId == null) {
      errors = errors + Util.missingProperty("userId", "user_id", reader).message.orEmpty()
    }
    if (!nicknameWasNull && nickname == null) {
      errors = errors + Util.missingProperty("nickname", "nickname", reader).message.orEmpty()
    }
    if (!usernameWasNull && username == null) {
      errors = errors + Util.missingProperty("username", "username", reader).message.orEmpty()
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The !! cannot fail here, because every field left null added a message above and the method
    // would already have thrown.
    return SimpleUserData(
        avatar = avatar!!,
        userId = userId!!,
        nickname = nickname!!,
        username = username!!
    )
  }

  override fun toJson(writer: JsonWriter, data: SimpleUserData?) {
    // Writing null is refused outright; callers that need it must use the nullSafe() wrapper that
    // the message names.
    if (data == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    stringAdapter.toJson(writer, data.avatar)
    writer.name("user_id")
    stringAdapter.toJson(writer, data.userId)
    writer.name("nickname")
    stringAdapter.toJson(writer, data.nickname)
    writer.name("username")
    stringAdapter.toJson(writer, data.username)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SimpleUserData").append(')')
    }
}
