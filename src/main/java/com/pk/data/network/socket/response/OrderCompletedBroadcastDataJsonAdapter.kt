/*
 * Moshi adapter that turns a JSON object with companion_info and skill_info into
 * OrderCompletedBroadcastData and back. Each key is parsed by the OrderUserData or SimpleSkillData
 * adapter fetched from Moshi at construction. fromJson walks the keys in any order and ignores
 * unknown ones. It builds the result only once both values are known to be present and non-null,
 * and otherwise throws a single JsonDataException listing each problem.
 */
package com.pk.data.network.socket.response

import com.pk.data.network.response.OrderUserData
import com.pk.data.network.response.SimpleSkillData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors



public class OrderCompletedBroadcastDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderCompletedBroadcastData>() {
  /**
   * Index 0 is companion_info and index 1 is skill_info, matching the branches of the when in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("companion_info", "skill_info")

  private val orderUserDataAdapter: JsonAdapter<OrderUserData> =
      moshi.adapter(OrderUserData::class.java, emptySet(), "playerInfo")

  private val simpleSkillDataAdapter: JsonAdapter<SimpleSkillData> =
      moshi.adapter(SimpleSkillData::class.java, emptySet(), "skill")

  override fun fromJson(reader: JsonReader): OrderCompletedBroadcastData {
    // Problems are collected and reported together once the object has been read
    var errors: Set<String> = emptySet()
    var playerInfo: OrderUserData? = null
    var skill: SimpleSkillData? = null
    // The flags keep a JSON null from being counted again as a missing key in the checks after
    // endObject.
    var playerInfoNull = false
    var skillNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val read = orderUserDataAdapter.fromJson(reader)
          if (read == null) {
            errors = UnexpectedNullErrors.add("playerInfo", "companion_info", reader, errors)
            playerInfoNull = true
          } else {
            playerInfo = read
          }
        }
        1 -> {
          val read = simpleSkillDataAdapter.fromJson(reader)
          if (read == null) {
            errors = UnexpectedNullErrors.add("skill", "skill_info", reader, errors)
            skillNull = true
          } else {
            skill = read
          }
        }
      }
    }
    reader.endObject()
    // Example: {"skill_info":{...}} with no companion_info leaves playerInfo null and its flag
    // false, so this branch adds the only error and fromJson throws.
    if (!playerInfoNull && playerInfo == null) {
      errors = MissingPropertyErrors.add("playerInfo", "companion_info", reader, errors)
    }
    if (skill == null && !skillNull) {
      errors = MissingPropertyErrors.add("skill", "skill_info", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return OrderCompletedBroadcastData(
        playerInfo = playerInfo!!,
        skill = skill!!
    )
  }

  /**
   * Both properties are non-null, so each call writes both keys, and a null value itself throws
   * NullPointerException.
   */
  override fun toJson(writer: JsonWriter, value: OrderCompletedBroadcastData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("companion_info")
    orderUserDataAdapter.toJson(writer, value.playerInfo)
    writer.name("skill_info")
    simpleSkillDataAdapter.toJson(writer, value.skill)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("OrderCompletedBroadcastData").append(')') }
}
