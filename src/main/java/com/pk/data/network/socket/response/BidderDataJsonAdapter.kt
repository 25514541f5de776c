/*
 * Reads and writes BidderData with Moshi's streaming API. fromJson matches each name against
 * options, decodes known values with cached adapters, and skips unknown keys. After endObject it
 * checks the two required ids. Every problem goes into missingProperties, which is joined into one
 * JsonDataException, so the caller sees all errors together. toJson writes the four keys in the
 * same order as options.
 */
package com.pk.data.network.socket.response

import com.pk.data.network.response.CandidateSkillData
import com.pk.data.network.response.OrderUserData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

public class BidderDataJsonAdapter(moshi: Moshi) : JsonAdapter<BidderData>() {
  /**
   * selectName gives the position in this list (0 dispatch_id, 1 companion_user_id, 2
   * companion_info, 3 companion_skill_info), and these positions must match the when branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("dispatch_id", "companion_user_id", "companion_info", "companion_skill_info")

  /**
   * One String adapter serves both dispatch_id and companion_user_id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dispatchId")

  private val nullableOrderUserDataAdapter: JsonAdapter<OrderUserData?> =
      moshi.adapter(OrderUserData::class.java, emptySet(), "playerInfo")

  private val nullableCandidateSkillDataAdapter: JsonAdapter<CandidateSkillData?> =
      moshi.adapter(CandidateSkillData::class.java, emptySet(), "candidateSkill")

  public override fun fromJson(reader: JsonReader): BidderData {
    var dispatchId: String? = null
    var playerUserId: String? = null
    var playerInfo: OrderUserData? = null
    var candidateSkill: CandidateSkillData? = null
    var missingProperties: Set<String> = emptySet()
    // An explicit null is already reported, so it is not reported again as missing
    var dispatchIdWasNull = false
    var playerUserIdWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          // A null is recorded and flagged so that the missing check after the loop does not
          // report the same field twice.
          if (value == null) {
            missingProperties = UnexpectedNullErrors.add("dispatchId", "dispatch_id", reader, missingProperties)
            dispatchIdWasNull = true
          } else {
            dispatchId = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            missingProperties = UnexpectedNullErrors.add("playerUserId", "companion_user_id", reader, missingProperties)
            playerUserIdWasNull = true
          } else {
            playerUserId = value
          }
        }
        // For the two optional fields, an absent key and an explicit null both leave the value
        // null with no error.
        2 -> playerInfo = nullableOrderUserDataAdapter.fromJson(reader)
        3 -> candidateSkill = nullableCandidateSkillDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, then skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"dispatch_id":"d1"} leaves playerUserId unset with no null flag, so only a
    // companion_user_id missing entry is added and the call throws.
    if (dispatchId == null && !dispatchIdWasNull) {
      missingProperties = MissingPropertyErrors.add("dispatchId", "dispatch_id", reader, missingProperties)
    }
    if (playerUserId == null && !playerUserIdWasNull) {
      missingProperties = MissingPropertyErrors.add("playerUserId", "companion_user_id", reader,
          missingProperties)
    }
    // The !! below depends on every absent or null required id having produced an entry, so that
    // an empty set means both ids were read.
    return if (missingProperties.isEmpty()) {
      BidderData(
          dispatchId = dispatchId!!,
          playerUserId = playerUserId!!,
          playerInfo = playerInfo,
          candidateSkill = candidateSkill)
    } else {
      throw JsonDataException(missingProperties.joinToString("\n"))
    }
  }

  /**
   * All four keys are written every time, including the two optional ones when they are null.
   */
  public override fun toJson(writer: JsonWriter, value_: BidderData?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dispatch_id")
    stringAdapter.toJson(writer, value_.dispatchId)
    writer.name("companion_user_id")
    stringAdapter.toJson(writer, value_.playerUserId)
    writer.name("companion_info")
    nullableOrderUserDataAdapter.toJson(writer, value_.playerInfo)
    writer.name("companion_skill_info")
    nullableCandidateSkillDataAdapter.toJson(writer, value_.candidateSkill)
    writer.endObject()
  }

  /**
   * 32 is only a starting capacity, and here it matches the length of the result.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BidderData").append(')') }
}
