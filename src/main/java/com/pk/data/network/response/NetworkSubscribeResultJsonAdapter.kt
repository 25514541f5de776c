/*
 * Moshi adapter for NetworkSubscribeResult whose reading requires both fields to be present and
 * non-null. authorization is decoded through whatever Boolean adapter Moshi holds for the
 * BooleanType qualifier, and subscription_record_id through the Int adapter. fromJson collects
 * every problem as a message before failing, so a response missing both keys reports both in a
 * single JsonDataException.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

/**
 * ```
 * data class NetworkSubscribeResult(
 *   val needAuth: Boolean, // 是否需要认证
 *   val recordId: Int,
 * )
 * ```
 */
class NetworkSubscribeResultJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkSubscribeResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("authorization", "subscription_record_id")

  /**
   * Moshi must have an adapter registered for Boolean qualified by BooleanType, and that adapter
   * decides how JSON values become true or false.
   */
  private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, setOf(BooleanType()), "needAuth")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "recordId")

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("NetworkSubscribeResult").append(')')
  }

  override fun fromJson(reader: JsonReader): NetworkSubscribeResult {
    // Errors accumulate instead of throwing at the first bad field, and each add call returns the
    // set to keep.
    var errors: Set<String> = emptySet()
    var needAuth: Boolean? = null
    var recordId: Int? = null
    var missingNeedAuth = false
    var missingRecordId = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          needAuth = booleanAtBooleanTypeAdapter.fromJson(reader)
          if (needAuth == null) {
            errors = UnexpectedNullErrors.add("needAuth", "authorization", reader, errors)
            missingNeedAuth = true
          }
        }
        1 -> {
          recordId = intAdapter.fromJson(reader)
          if (recordId == null) {
            errors = UnexpectedNullErrors.add("recordId", "subscription_record_id", reader, errors)
            missingRecordId = true
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A property counts as absent only if no explicit null was already reported for it
    if (!missingNeedAuth && needAuth == null) {
      errors = MissingPropertyErrors.add("needAuth", "authorization", reader, errors)
    }
    if (recordId == null && !missingRecordId) {
      errors = MissingPropertyErrors.add("recordId", "subscription_record_id", reader, errors)
    }
    // Example: {"authorization": null} gives an unexpected-null message for needAuth plus a
    // missing message for recordId, joined by a newline in one exception.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The !! cannot fail here, because reaching this line means no error was added, so both values
    // were read as non-null.
    return NetworkSubscribeResult(
        needAuth = needAuth!!,
        recordId = recordId!!
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkSubscribeResult?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authorization")
    booleanAtBooleanTypeAdapter.toJson(writer, value.needAuth)
    writer.name("subscription_record_id")
    intAdapter.toJson(writer, value.recordId)
    writer.endObject()
  }
}
