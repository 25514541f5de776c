/*
 * Converts GroupWelcomeRequest to and from a JSON object keyed group_id, user_id, user_name and
 * user_avatar. fromJson makes a single pass over the object, routing each key by its index in
 * options into a nullable local and noting which keys held an explicit null. Once the object ends,
 * keys that never appeared are checked, any collected problems are thrown together as a
 * JsonDataException, and the object is built only when none were found. toJson emits the same four
 * keys in the same order.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class GroupWelcomeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupWelcomeRequest>() {
  /**
   * selectName returns the position of a matched name in this list, so each when branch in
   * fromJson depends on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group_id", "user_id",
      "user_name", "user_avatar")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupId")

  override fun fromJson(reader: JsonReader): GroupWelcomeRequest {
    // Errors are collected and reported together once the object is read.
    var errors: Set<Throwable> = emptySet()
    var groupId: String? = null
    var userId: String? = null
    var userName: String? = null
    var userAvatar: String? = null
    // A true flag means the key was present with a null value; it stops the same property from
    // also being reported as missing.
    var groupIdNull = false
    var userIdNull = false
    var userNameNull = false
    var userAvatarNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            errors = UnexpectedNullErrors.add("groupId", "group_id", reader, errors)
            groupIdNull = true
          } else {
            groupId = _value
          }
        }
        1 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            errors = UnexpectedNullErrors.add("userId", "user_id", reader, errors)
            userIdNull = true
          } else {
            userId = _value
          }
        }
        2 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            errors = UnexpectedNullErrors.add("userName", "user_name", reader, errors)
            userNameNull = true
          } else {
            userName = _value
          }
        }
        3 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            errors = UnexpectedNullErrors.add("userAvatar", "user_avatar", reader, errors)
            userAvatarNull = true
          } else {
            userAvatar = _value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading {"group_id":"g","user_id":"u","user_name":null} reports user_name as null
    // during the loop, then reports user_avatar here as missing, giving two newline-joined
    // messages.
    if (!groupIdNull && groupId == null) {
      errors = MissingPropertyErrors.add("groupId", "group_id", reader, errors)
    }
    if (!userIdNull && userId == null) {
      errors = MissingPropertyErrors.add("userId", "user_id", reader, errors)
    }
    if (!userNameNull && userName == null) {
      errors = MissingPropertyErrors.add("userName", "user_name", reader, errors)
    }
    if (!userAvatarNull && userAvatar == null) {
      errors = MissingPropertyErrors.add("userAvatar", "user_avatar", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The non-null assertions hold only because each null or absent property added to errors
    // before this point.
    return GroupWelcomeRequest(groupId!!, userId!!, userName!!, userAvatar!!)
  }

  override fun toJson(writer: JsonWriter, value: GroupWelcomeRequest?) {
    if (value == null) {
      // A null value is refused here; Moshi's nullSafe() wrapper handles null before this method
      // is reached.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_id")
    stringAdapter.toJson(writer, value.groupId)
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("user_name")
    stringAdapter.toJson(writer, value.userName)
    writer.name("user_avatar")
    stringAdapter.toJson(writer, value.userAvatar)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GroupWelcomeRequest)"
}
