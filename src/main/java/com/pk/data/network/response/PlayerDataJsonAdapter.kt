/*
 * Converts between PlayerData and its JSON object, passing each nested value to an adapter fetched
 * from Moshi when this adapter is built. fromJson reads keys in any order and treats user, skill
 * and labels as required, while tag and voice_room may be null. Every null or absent required key
 * is reported in a single JsonDataException. toJson writes all five keys in the order of the
 * options list.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class PlayerDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlayerData>() {
  /**
   * The index order here is what the when branches in fromJson match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "skill", "tag", "labels",
      "voice_room")

  private val playerUserAdapter: JsonAdapter<PlayerUser> = moshi.adapter(PlayerUser::class.java,
      emptySet(), "user")

  private val playerSkillAdapter: JsonAdapter<PlayerSkill> = moshi.adapter(PlayerSkill::class.java,
      emptySet(), "skill")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tag")

  private val playerSkillLabelAdapter: JsonAdapter<PlayerSkillLabel> =
      moshi.adapter(PlayerSkillLabel::class.java, emptySet(), "labels")

  private val nullablePlayerVoiceRoomInfoAdapter: JsonAdapter<PlayerVoiceRoomInfo?> =
      moshi.adapter(PlayerVoiceRoomInfo::class.java, emptySet(), "voiceRoomInfo")

  override fun fromJson(reader: JsonReader): PlayerData {
    var user: PlayerUser? = null
    var skill: PlayerSkill? = null
    var tag: String? = null
    var labels: PlayerSkillLabel? = null
    var voiceRoomInfo: PlayerVoiceRoomInfo? = null

    // Each flag is set when a required key arrives as JSON null, so the missing-property check
    // after the loop skips that key and it produces only one error.
    var userNull = false
    var skillNull = false
    var labelsNull = false
    // Every null or missing required property is collected before failing.
    var errors: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A failure inside the nested user object is thrown straight out of the adapter. Only a
          // null result is gathered into errors.
          val _temp0Result = playerUserAdapter.fromJson(reader)
          if (_temp0Result == null) {
              errors = UnexpectedNullErrors.add("user", "user", reader, errors)
              userNull = true
          } else {
            user = _temp0Result
          }
        }
        1 -> {
          val _temp1Result = playerSkillAdapter.fromJson(reader)
          if (_temp1Result == null) {
              errors = UnexpectedNullErrors.add("skill", "skill", reader, errors)
              skillNull = true
          } else {
            skill = _temp1Result
          }
        }
        2 -> {
          // tag and voice_room have no null tracking, so a JSON null and an absent key both leave
          // the default null.
          tag = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          val _temp3Result = playerSkillLabelAdapter.fromJson(reader)
          if (_temp3Result == null) {
              errors = UnexpectedNullErrors.add("labels", "labels", reader, errors)
              labelsNull = true
          } else {
            labels = _temp3Result
          }
        }
        4 -> {
          // A repeated voice_room key overwrites the earlier value, including with null.
          voiceRoomInfo = nullablePlayerVoiceRoomInfoAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"user":{...},"skill":null} gives two errors: an unexpected null for skill and
    // a missing labels. user passes because it was read as non-null.
    if (!userNull && user == null) {
      errors = MissingPropertyErrors.add("user", "user", reader, errors)
    }
    if (!skillNull && skill == null) {
      errors = MissingPropertyErrors.add("skill", "skill", reader, errors)
    }
    if (!labelsNull && labels == null) {
      errors = MissingPropertyErrors.add("labels", "labels", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The casts hold because reaching this line means no required value is null.
    return PlayerData(
        user = user as PlayerUser, skill = skill as PlayerSkill, tag = tag, labels = labels as
        PlayerSkillLabel, voiceRoomInfo = voiceRoomInfo)
  }

  /**
   * A null PlayerData throws instead of being written as JSON null. Nested objects are written by
   * the same adapters that read them.
   */
  override fun toJson(writer: JsonWriter, value: PlayerData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    playerUserAdapter.toJson(writer, value.user)
    writer.name("skill")
    playerSkillAdapter.toJson(writer, value.skill)
    writer.name("tag")
    nullableStringAdapter.toJson(writer, value.tag)
    writer.name("labels")
    playerSkillLabelAdapter.toJson(writer, value.labels)
    writer.name("voice_room")
    nullablePlayerVoiceRoomInfoAdapter.toJson(writer, value.voiceRoomInfo)
    writer.endObject()
  }

  /**
   * The capacity of 34 fits the 32 characters of GeneratedJsonAdapter(PlayerData).
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PlayerData").append(')') }
}
