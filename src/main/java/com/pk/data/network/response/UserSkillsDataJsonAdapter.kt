/*
 * Reads and writes UserSkillsData as a JSON object with two required keys, user and skill. Each
 * key goes to the Moshi adapter for its own type, looked up once when this adapter is built.
 * Unknown keys are skipped. Null values and absent keys are collected as errors and thrown
 * together before any object is built.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class UserSkillsDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserSkillsData>() {
  /**
   * user is index 0 and skill is index 1, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "skill")

  private val userSkillsUserDataAdapter: JsonAdapter<UserSkillsUserData> =
      moshi.adapter(UserSkillsUserData::class.java, emptySet(), "user")

  private val userSkillsSkillDataAdapter: JsonAdapter<UserSkillsSkillData> =
      moshi.adapter(UserSkillsSkillData::class.java, emptySet(), "skill")

  override fun fromJson(reader: JsonReader): UserSkillsData {
    var errors: Set<Throwable> = emptySet()
    reader.beginObject()
    var user: UserSkillsUserData? = null
    var skill: UserSkillsSkillData? = null
    // Set once a null value has been reported, so the property is not also reported as missing.
    var userWasNull = false
    var skillWasNull = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = userSkillsUserDataAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("user", "user", reader, errors)
            userWasNull = true
          } else {
            user = value
          }
        }
        1 -> {
          val value = userSkillsSkillDataAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("skill", "skill", reader, errors)
            skillWasNull = true
          } else {
            skill = value
          }
        }
      }
    }
    reader.endObject()
    // An object such as {"user":{...}} with no skill key arrives here with skillWasNull false and
    // skill null. Only a missing-property error for skill is added, so the exception lists just
    // that one.
    if (!userWasNull && user == null) {
      errors = MissingPropertyErrors.add("user", "user", reader, errors)
    }
    if (!skillWasNull && skill == null) {
      errors = MissingPropertyErrors.add("skill", "skill", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Both values are non-null here, because any null or absent key was added to errors and thrown
    // above.
    return UserSkillsData(
        user = user!!,
        skill = skill!!
    )
  }

  /**
   * Throws on null instead of writing a JSON null, then writes user followed by skill under the
   * same key names that fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value_: UserSkillsData?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userSkillsUserDataAdapter.toJson(writer, value_.user)
    writer.name("skill")
    userSkillsSkillDataAdapter.toJson(writer, value_.skill)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UserSkillsData").append(')') }
}
