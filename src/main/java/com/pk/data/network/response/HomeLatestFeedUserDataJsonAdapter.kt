/*
 * Reads and writes HomeLatestFeedUserData as a JSON object with keys user_id, nickname and avatar.
 * fromJson matches keys in any order, skips unknown ones, and gathers an entry for each required
 * field found null or never seen. If any entries exist, they are thrown as one JsonDataException
 * once the object has been consumed. toJson emits the same keys in a fixed order, so written
 * output reads back unchanged.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors





public class HomeLatestFeedUserDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeLatestFeedUserData>() {
  /**
   * Index order 0 user_id, 1 nickname, 2 avatar must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "nickname", "avatar")

  /**
   * One String adapter serves all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  public override fun toString(): String = "GeneratedJsonAdapter(HomeLatestFeedUserData)"

  /**
   * Example: {"nickname":"Kai","avatar":"a.png","user_id":"u1","x":0} yields userId "u1" with x
   * ignored, while {"user_id":null} throws with an unexpected-null entry for userId and missing
   * entries for nickname and avatar.
   */
  public override fun fromJson(reader: JsonReader): HomeLatestFeedUserData {
    var userId: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var missingProperty: Set<String> = emptySet()
    // A property that was present but null is not reported again as missing.
    var userIdWasNull = false
    var nicknameWasNull = false
    var avatarWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            missingProperty = UnexpectedNullErrors.add("userId", "user_id", reader,
                missingProperty)
            userIdWasNull = true
          } else {
            userId = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            missingProperty = UnexpectedNullErrors.add("nickname", "nickname", reader,
                missingProperty)
            nicknameWasNull = true
          } else {
            nickname = value
          }
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            missingProperty = UnexpectedNullErrors.add("avatar", "avatar", reader,
                missingProperty)
            avatarWasNull = true
          } else {
            avatar = value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed because selectName leaves an unmatched name unconsumed.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (!userIdWasNull && userId == null) {
      missingProperty = MissingPropertyErrors.add("userId", "user_id", reader,
          missingProperty)
    }
    if (!nicknameWasNull && nickname == null) {
      missingProperty = MissingPropertyErrors.add("nickname", "nickname", reader,
          missingProperty)
    }
    if (!avatarWasNull && avatar == null) {
      missingProperty = MissingPropertyErrors.add("avatar", "avatar", reader,
          missingProperty)
    }
    if (missingProperty.size != 0) {
      throw JsonDataException(missingProperty.joinToString("\n"))
    }
    // Reached only when no entry was collected, which the !! assertions rely on.
    return HomeLatestFeedUserData(
        userId = userId!!,
        nickname = nickname!!,
        avatar = avatar!!
    )
  }

  /**
   * Keys are written under their JSON names, so userId goes out as user_id.
   */
  public override fun toJson(writer: JsonWriter, value_: HomeLatestFeedUserData?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("nickname")
    stringAdapter.toJson(writer, value_.nickname)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.endObject()
  }
}
