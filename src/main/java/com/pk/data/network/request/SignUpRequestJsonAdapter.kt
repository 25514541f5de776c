/*
 * Reads and writes SignUpRequest as a JSON object of seven string fields. fromJson matches names
 * against options and treats verify_code, username and password as required, collecting their null
 * or absence in errors. It reads the four optional fields with nullableStringAdapter, so a JSON
 * null just leaves them null. After any errors are thrown together, _mask picks between a
 * constructor call that passes inviteUserId and one that lets its default apply. toJson writes all
 * seven names in a fixed order.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

/**
 * Three required strings plus email, invite_user_id, country and phone, which may be null or
 * missing without an error.
 */
internal class SignUpRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignUpRequest>() {
  /**
   * Indexes 0 to 6 follow this order and also match the constructor parameter positions. That is
   * why invite_user_id, at index 4, clears bit 4 of _mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "verify_code",
      "username", "password", "invite_user_id", "country", "phone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * Same String lookup as stringAdapter but typed nullable, so its results are stored without a
   * null check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "inviteUserId")

  override fun toString(): String = "GeneratedJsonAdapter(SignUpRequest)"

  override fun fromJson(reader: JsonReader): SignUpRequest {
    // Null and missing properties are collected first and reported together.
    var errors: Set<String> = emptySet()
    var email: String? = null
    var verifyCode: String? = null
    var username: String? = null
    var password: String? = null
    var inviteUserId: String? = null
    var country: String? = null
    var phone: String? = null
    var verifyCodeNullReported = false
    var usernameNullReported = false
    var passwordNullReported = false
    // Starts with every bit set, and only bit 4 is cleared, when invite_user_id is read. -1 and
    // 0xffffffef gives 0xffffffef, so after the loop the mask equals 0xffffffef only if the name
    // appeared, even with a null value.
    var _mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Email, country and phone are not tracked in _mask: when absent they stay null, which
          // matches their default.
          email = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          val tmp = stringAdapter.fromJson(reader)
          if (tmp == null) {
            errors = UnexpectedNullErrors.add("verifyCode", "verify_code", reader, errors)
            verifyCodeNullReported = true
          } else {
            verifyCode = tmp
          }
        }
        2 -> {
          val tmp = stringAdapter.fromJson(reader)
          if (tmp == null) {
            errors = UnexpectedNullErrors.add("username", "username", reader, errors)
            usernameNullReported = true
          } else {
            username = tmp
          }
        }
        3 -> {
          val tmp = stringAdapter.fromJson(reader)
          if (tmp == null) {
            errors = UnexpectedNullErrors.add("password", "password", reader, errors)
            passwordNullReported = true
          } else {
            password = tmp
          }
        }
        4 -> {
          inviteUserId = nullableStringAdapter.fromJson(reader)
          _mask = _mask and 0xffffffef.toInt()
        }
        5 -> country = nullableStringAdapter.fromJson(reader)
        6 -> phone = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the three fields without defaults are checked, so missing optional fields raise
    // nothing.
    if (!verifyCodeNullReported && verifyCode == null) {
      errors = MissingPropertyErrors.add("verifyCode", "verify_code", reader, errors)
    }
    if (!usernameNullReported && username == null) {
      errors = MissingPropertyErrors.add("username", "username", reader, errors)
    }
    if (!passwordNullReported && password == null) {
      errors = MissingPropertyErrors.add("password", "password", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // For example, {"verify_code":"1","username":"a","password":"b"} leaves _mask at -1, so the
    // second call runs and inviteUserId takes its default.
    if (_mask == 0xffffffef.toInt()) {
      // All parameters present, fast path.
      return SignUpRequest(
          email = email,
          verifyCode = verifyCode as String,
          username = username as String,
          password = password as String,
          inviteUserId = inviteUserId,
          country = country,
          phone = phone
      )
    } else {
      // invite_user_id was absent, so its default value applies.
      return SignUpRequest(
          email = email,
          verifyCode = verifyCode as String,
          username = username as String,
          password = password as String,
          country = country,
          phone = phone
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SignUpRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    // A null value goes through the nullable adapter; whether it appears as JSON null or is
    // dropped depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("verify_code")
    stringAdapter.toJson(writer, value.verifyCode)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("invite_user_id")
    nullableStringAdapter.toJson(writer, value.inviteUserId)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value.country)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.endObject()
  }
}
