/*
 * Reads and writes SessionRequest as a JSON object through Moshi, using one shared String adapter
 * for all six fields. fromJson matches each name against a prebuilt options table and skips
 * unknown keys. It keeps each field in a nullable local, plus a flag that is set only when the key
 * held JSON null. After the object closes, it adds a missing-property error for every field that
 * was neither read nor null. It then builds the object or throws one JsonDataException listing
 * every problem, while toJson writes the six keys in a fixed order.
 */
package com.pk.data.network.socket.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class SessionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SessionRequest>() {
  /**
   * The position of each name here is the index selectName returns, matched by branches 0 to 5 in
   * fromJson, so adding or reordering keys means changing those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "client_id", "user_name", "user_avatar", "member_id", "member_name", "member_avatar")

  /**
   * One String adapter serves every field for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "requestId")

  override fun fromJson(reader: JsonReader): SessionRequest {
    // Problems are collected over the whole object and reported together at the end
    var errors: Set<String> = emptySet()
    reader.beginObject()
    var requestId: String? = null
    var userName: String? = null
    var userAvatar: String? = null
    var memberId: String? = null
    var memberName: String? = null
    var memberAvatar: String? = null
    var hasRequestId = false
    var hasUserName = false
    var hasUserAvatar = false
    var hasMemberId = false
    var hasMemberName = false
    var hasMemberAvatar = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> reader.skipName().also { reader.skipValue() }
        0 -> {
          val value = stringAdapter.fromJson(reader)
          // A JSON null is recorded as an error and flagged, so the field is not reported a second
          // time as missing; the local itself stays null.
          if (value == null) {
            errors = UnexpectedNullErrors.add("requestId", "client_id", reader, errors)
            hasRequestId = true
          } else  {
            // A repeated key overwrites the earlier value, but an error from an earlier null for
            // the same key stays in the set.
            requestId = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("userName", "user_name", reader, errors)
            hasUserName = true
          } else  {
            userName = value
          }
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("userAvatar", "user_avatar", reader,
                errors)
            hasUserAvatar = true
          } else  {
            userAvatar = value
          }
        }
        3 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("memberId", "member_id", reader, errors)
            hasMemberId = true
          } else  {
            memberId = value
          }
        }
        4 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("memberName", "member_name", reader,
                errors)
            hasMemberName = true
          } else  {
            memberName = value
          }
        }
        5 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("memberAvatar", "member_avatar", reader,
                errors)
            hasMemberAvatar = true
          } else  {
            memberAvatar = value
          }
        }
      }
    }
    reader.endObject()
    // This is true only when the key never appeared, because a non-null value fills the local and
    // a null one sets the flag. Example: {"client_id":null} gives one null error for requestId
    // plus five missing-property errors for the other fields.
    if (requestId == null && !hasRequestId) {
      errors = MissingPropertyErrors.add("requestId", "client_id", reader, errors)
    }
    if (userName == null && !hasUserName) {
      errors = MissingPropertyErrors.add("userName", "user_name", reader, errors)
    }
    if (userAvatar == null && !hasUserAvatar) {
      errors = MissingPropertyErrors.add("userAvatar", "user_avatar", reader, errors)
    }
    if (memberId == null && !hasMemberId) {
      errors = MissingPropertyErrors.add("memberId", "member_id", reader, errors)
    }
    if (memberName == null && !hasMemberName) {
      errors = MissingPropertyErrors.add("memberName", "member_name", reader, errors)
    }
    if (memberAvatar == null && !hasMemberAvatar) {
      errors = MissingPropertyErrors.add("memberAvatar", "member_avatar", reader,
          errors)
    }
    // An empty set means all six locals hold non-null strings, so the non-null assertions below
    // hold.
    val result = if (errors.size == 0) {
      SessionRequest(
          requestId = requestId!!,
          userName = userName!!,
          userAvatar = userAvatar!!,
          memberId = memberId!!,
          memberName = memberName!!,
          memberAvatar = memberAvatar!!
      )
    } else {
      // All collected messages are thrown together, one per line.
      throw JsonDataException(errors.joinToString("\n"))
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: SessionRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in declaration order, with the same names fromJson accepts.
    writer.name("client_id")
    stringAdapter.toJson(writer, value.requestId)
    writer.name("user_name")
    stringAdapter.toJson(writer, value.userName)
    writer.name("user_avatar")
    stringAdapter.toJson(writer, value.userAvatar)
    writer.name("member_id")
    stringAdapter.toJson(writer, value.memberId)
    writer.name("member_name")
    stringAdapter.toJson(writer, value.memberName)
    writer.name("member_avatar")
    stringAdapter.toJson(writer, value.memberAvatar)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SessionRequest)"
}
