/*
 * Maps SimpleUserProfile to and from a JSON object with the keys nickname, avatar and
 * nickname_style. nickname and avatar are required strings that share one String adapter.
 * nickname_style is optional and decoded by Moshi's NicknameStyle adapter with no qualifier.
 * Decoding collects unexpected-null and missing-property messages in a set and throws them as one
 * newline-joined JsonDataException once the object ends. Encoding requires a non-null value and
 * always emits all three keys.
 */
package com.pk.data.network.socket.response

import com.pk.data.repository.user.NicknameStyle
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class SimpleUserProfileJsonAdapter(moshi: Moshi) : JsonAdapter<SimpleUserProfile>() {
  /**
   * Positions 0, 1 and 2 select the nickname, avatar and nickname_style branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nickname", "avatar",
      "nickname_style")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nickname")
  private val nicknameStyleAdapter: JsonAdapter<NicknameStyle?> =
      moshi.adapter(NicknameStyle::class.java, emptySet(), "nicknameStyle")

  override fun fromJson(reader: JsonReader): SimpleUserProfile {
    // A flag is true only after an explicit null was reported for its field, so that field is not
    // also reported as missing.
    var nicknameSet = false
    var avatarSet = false
    // Errors are collected and reported together once the whole object has been read.
    var missingProperty: Set<String> = emptySet()
    reader.beginObject()
    var nickname: String? = null
    var avatar: String? = null
    var nicknameStyle: NicknameStyle? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Skipping both the name and the value stops an unknown key from disrupting the rest of
          // the read.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A null nickname records an error and leaves nickname null, so the object is rejected
          // after the loop even if a later duplicate key supplies a string.
          nickname = stringAdapter.fromJson(reader) ?: run {
            missingProperty = UnexpectedNullErrors.add("nickname", "nickname", reader, missingProperty)
            nicknameSet = true
            null
          }
        }

        1 -> {
          avatar = stringAdapter.fromJson(reader) ?: run {
            missingProperty = UnexpectedNullErrors.add("avatar", "avatar", reader, missingProperty)
            avatarSet = true
            null
          }
        }

        // An absent or null nickname_style leaves nicknameStyle null, and no error is recorded.
        2 -> nicknameStyle = nicknameStyleAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: {} leaves both flags false and both strings null, which gives missing-property
    // entries for nickname and avatar.
    if (!nicknameSet && nickname == null) {
      missingProperty = MissingPropertyErrors.add("nickname", "nickname", reader, missingProperty)
    }
    if (!avatarSet && avatar == null) {
      missingProperty = MissingPropertyErrors.add("avatar", "avatar", reader, missingProperty)
    }
    if (missingProperty.isNotEmpty()) {
      throw JsonDataException(missingProperty.joinToString(separator = "\n"))
    }
    // This point is reached only with an empty error set, so nickname and avatar are non-null.
    return SimpleUserProfile(
        nickname = nickname!!,
        avatar = avatar!!,
        nicknameStyle = nicknameStyle
    )
  }

  override fun toJson(writer: JsonWriter, value: SimpleUserProfile?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nickname")
    stringAdapter.toJson(writer, value.nickname)
    writer.name("avatar")
    stringAdapter.toJson(writer, value.avatar)
    writer.name("nickname_style")
    nicknameStyleAdapter.toJson(writer, value.nicknameStyle)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SimpleUserProfile)"
}
