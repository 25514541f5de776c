/*
 * Reads and writes AuthData with Moshi. fromJson maps keys to branches by index, requires user_id,
 * user_token and refresh_token, and treats first_login as optional. Problems with required keys
 * are collected and thrown together as one JsonDataException after the object ends. toJson writes
 * the four keys in the same order.
 */
package com.pk.data.network.response

import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class AuthDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "user_token",
      "refresh_token", "first_login")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  /**
   * javaObjectType gives the boxed Boolean, which can hold null, and the OptionalBooleanType
   * qualifier selects the adapter registered for it.
   */
  private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "isFirstLogin")

  override fun fromJson(reader: JsonReader): AuthData {
    var missingProperties: Set<String> = emptySet()
    reader.beginObject()
    var userId: String? = null
    var accessToken: String? = null
    var refreshToken: String? = null
    var isFirstLogin: Boolean? = null
    // Marks a required key that held an explicit null, so the absence check below does not report
    // it a second time.
    var missing_userId = false
    var missing_accessToken = false
    var missing_refreshToken = false
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // selectName does not consume an unmatched key, so its name is skipped before its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          userId = stringAdapter.fromJson(reader)
          if (userId == null) {
            missingProperties = UnexpectedNullErrors.add("userId", "user_id", reader, missingProperties)
            missing_userId = true
          }
        }
        1 -> {
          // Only null is caught here; an empty token string passes, and in AuthData hasAccessToken
          // then returns false.
          accessToken = stringAdapter.fromJson(reader)
          if (accessToken == null) {
            missingProperties = UnexpectedNullErrors.add("accessToken", "user_token", reader,
                missingProperties)
            missing_accessToken = true
          }
        }
        2 -> {
          refreshToken = stringAdapter.fromJson(reader)
          if (refreshToken == null) {
            missingProperties = UnexpectedNullErrors.add("refreshToken", "refresh_token", reader,
                missingProperties)
            missing_refreshToken = true
          }
        }
        // Has no flag: an absent or null first_login leaves isFirstLogin null without an entry.
        3 -> isFirstLogin = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // For example, {"user_id":"7"} gives absent entries for user_token and refresh_token, and the
    // exception lists both.
    if (!missing_userId && userId == null) {
      missingProperties = MissingPropertyErrors.add("userId", "user_id", reader, missingProperties)
    }
    if (!missing_accessToken && accessToken == null) {
      missingProperties = MissingPropertyErrors.add("accessToken", "user_token", reader, missingProperties)
    }
    if (!missing_refreshToken && refreshToken == null) {
      missingProperties = MissingPropertyErrors.add("refreshToken", "refresh_token", reader,
          missingProperties)
    }
    if (missingProperties.isNotEmpty()) {
      throw JsonDataException(missingProperties.joinToString("\n"))
    }
    // Built only when no entry exists; each !! relies on an add call having recorded any required
    // field that is still null.
    return AuthData(
        userId = userId!!,
        accessToken = accessToken!!,
        refreshToken = refreshToken!!,
        isFirstLogin = isFirstLogin
    )
  }

  override fun toJson(writer: JsonWriter, value: AuthData?) {
    // Writing a null AuthData throws; use nullSafe() for nullable values.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("user_token")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.name("first_login")
    nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.isFirstLogin)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("AuthData").append(')') }
}
