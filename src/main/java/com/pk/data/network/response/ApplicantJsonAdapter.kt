/*
 * Converts an application JSON object to an Applicant and back with Moshi. fromJson maps each key
 * to a branch by its index in the options table and reads it with the adapter for its type. For
 * the six required fields it tracks both explicit nulls and absent keys, and once the object
 * closes it throws all of them together as one JsonDataException. toJson writes the seven keys in
 * a fixed order with the same three adapters, which are resolved once at construction.
 */
package com.pk.data.network.response

import com.pk.data.serialize.GroupApplyStatus
import com.pk.data.serialize.GroupApplyStatusType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class ApplicantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Applicant>() {
  /**
   * Order matters: selectName returns the matched key's index in this list, and each branch in
   * fromJson depends on it, so apply_id is 0 and status is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("apply_id", "owner_id",
      "user_id", "user_avatar", "user_name", "user_account", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "applyId")

  /**
   * Same String type as stringAdapter, but typed nullable because user_account may be absent or
   * null without error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "account")

  /**
   * Uses the adapter registered for GroupApplyStatus under the GroupApplyStatusType qualifier, so
   * status is read and written by that adapter.
   */
  private val groupApplyStatusAtGroupApplyStatusTypeAdapter: JsonAdapter<GroupApplyStatus> =
      moshi.adapter(GroupApplyStatus::class.java, setOf(GroupApplyStatusType()), "status")

  override fun fromJson(reader: JsonReader): Applicant {
    var missingProperties: Set<String> = emptySet()
    reader.beginObject()
    var applyId: String? = null
    var groupOwnerId: String? = null
    var userId: String? = null
    var avatar: String? = null
    var userName: String? = null
    var accountName: String? = null
    var status: GroupApplyStatus? = null
    // Set when a required key holds an explicit null, so the check after the loop reports that
    // field once, as null, and not again as absent.
    var missing_applyId = false
    var missing_groupOwnerId = false
    var missing_userId = false
    var missing_avatar = false
    var missing_userName = false
    var missing_status = false
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // selectName returns -1 without consuming an unknown key, so both its name and its value
          // are skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          applyId = stringAdapter.fromJson(reader)
          // A null is recorded, but parsing continues. A later duplicate apply_id with a real
          // value overwrites applyId but leaves the entry in place, so the object still fails.
          if (applyId == null) {
            missingProperties = UnexpectedNullErrors.add("applyId", "apply_id", reader, missingProperties)
            missing_applyId = true
          }
        }
        1 -> {
          groupOwnerId = stringAdapter.fromJson(reader)
          if (groupOwnerId == null) {
            missingProperties = UnexpectedNullErrors.add("groupOwnerId", "owner_id", reader,
                missingProperties)
            missing_groupOwnerId = true
          }
        }
        2 -> {
          userId = stringAdapter.fromJson(reader)
          if (userId == null) {
            missingProperties = UnexpectedNullErrors.add("userId", "user_id", reader, missingProperties)
            missing_userId = true
          }
        }
        3 -> {
          avatar = stringAdapter.fromJson(reader)
          if (avatar == null) {
            missingProperties = UnexpectedNullErrors.add("avatar", "user_avatar", reader, missingProperties)
            missing_avatar = true
          }
        }
        4 -> {
          userName = stringAdapter.fromJson(reader)
          if (userName == null) {
            missingProperties = UnexpectedNullErrors.add("userName", "user_name", reader, missingProperties)
            missing_userName = true
          }
        }
        // Optional: an absent or null value leaves accountName null and adds no entry.
        5 -> accountName = nullableStringAdapter.fromJson(reader)
        6 -> {
          status = groupApplyStatusAtGroupApplyStatusTypeAdapter.fromJson(reader)
          if (status == null) {
            missingProperties = UnexpectedNullErrors.add("status", "status", reader, missingProperties)
            missing_status = true
          }
        }
      }
    }
    reader.endObject()
    // For example, {"apply_id":null} gives one null entry for applyId and five absent entries, one
    // for each of the other required fields.
    if (!missing_applyId && applyId == null) {
      missingProperties = MissingPropertyErrors.add("applyId", "apply_id", reader, missingProperties)
    }
    if (!missing_groupOwnerId && groupOwnerId == null) {
      missingProperties = MissingPropertyErrors.add("groupOwnerId", "owner_id", reader, missingProperties)
    }
    if (!missing_userId && userId == null) {
      missingProperties = MissingPropertyErrors.add("userId", "user_id", reader, missingProperties)
    }
    if (!missing_avatar && avatar == null) {
      missingProperties = MissingPropertyErrors.add("avatar", "user_avatar", reader, missingProperties)
    }
    if (!missing_userName && userName == null) {
      missingProperties = MissingPropertyErrors.add("userName", "user_name", reader, missingProperties)
    }
    if (!missing_status && status == null) {
      missingProperties = MissingPropertyErrors.add("status", "status", reader, missingProperties)
    }
    if (missingProperties.isNotEmpty()) {
      throw JsonDataException(missingProperties.joinToString("\n"))
    }
    // Reached only with an empty set, so each !! relies on the add calls above having left an
    // entry for any required field that is still null.
    return Applicant(
        applyId = applyId!!,
        groupOwnerId = groupOwnerId!!,
        userId = userId!!,
        avatar = avatar!!,
        userName = userName!!,
        account = accountName,
        status = status!!
    )
  }

  override fun toJson(writer: JsonWriter, value: Applicant?) {
    // Rejects null; wrap the adapter in nullSafe() to write a nullable Applicant.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apply_id")
    stringAdapter.toJson(writer, value.applyId)
    writer.name("owner_id")
    stringAdapter.toJson(writer, value.groupOwnerId)
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("user_avatar")
    stringAdapter.toJson(writer, value.avatar)
    writer.name("user_name")
    stringAdapter.toJson(writer, value.userName)
    writer.name("user_account")
    // A null account goes through the nullable adapter, and Moshi's writer then emits null or
    // drops the key, depending on its serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.account)
    writer.name("status")
    groupApplyStatusAtGroupApplyStatusTypeAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  /**
   * 37 is only the builder's starting capacity; the label is 31 characters.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Applicant").append(')') }
}
