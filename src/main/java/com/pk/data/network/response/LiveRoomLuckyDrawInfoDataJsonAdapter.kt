/*
 * Reads and writes LiveRoomLuckyDrawInfoData for Moshi, keyed by the JSON names in options.
 * fromJson reads the object's keys once, skipping unknown ones, into nullable locals. Seven
 * required values are tracked for null and for absence, and any problems are thrown together as
 * one JsonDataException after the object closes. The four trailing values are optional. The nested
 * gift and winner values, along with the qualified boolean and date values, are read by delegate
 * adapters that Moshi provides at construction. toJson writes all eleven keys in a fixed order.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

public class LiveRoomLuckyDrawInfoDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<LiveRoomLuckyDrawInfoData>() {
  /**
   * selectName returns the index in this list, which must match the when branches 0 to 10 in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "reward_name",
      "reward_amount", "state", "gift", "end_time", "join_count", "participant_count",
      "received_gift_count", "prize_winner")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "luckyDrawId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The BooleanType and DateTimeType qualifiers make Moshi choose adapters registered under those
   * annotations, so state and end_time are read by whatever those adapters accept.
   */
  private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      setOf(BooleanType()), "isEventFinished")

  /**
   * Delegates the nested "gift" object to the LiveRoomLuckyDrawGiftData adapter Moshi returns for
   * that class.
   */
  private val liveRoomLuckyDrawGiftDataAdapter: JsonAdapter<LiveRoomLuckyDrawGiftData> =
      moshi.adapter(LiveRoomLuckyDrawGiftData::class.java, emptySet(), "luckyDrawGift")

  private val localDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, setOf(DateTimeType()), "endTime")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "joinCount")

  /**
   * Reads "prize_winner" as a List of LiveRoomLuckyDrawWinnerData, one element adapter per entry.
   */
  private val nullableListOfNullableEAdapter: JsonAdapter<List<LiveRoomLuckyDrawWinnerData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LiveRoomLuckyDrawWinnerData::class.java), emptySet(), "winnerList")

  public override fun toString(): String =
      buildString(57) {
          append("GeneratedJsonAdapter(")
          append("LiveRoomLuckyDrawInfoData")
          append(')')
      }

  public override fun fromJson(reader: JsonReader): LiveRoomLuckyDrawInfoData? {
    // Problems are collected so that all of them are reported together
    var errors: Set<Throwable> = emptySet()
    var luckyDrawId: Int? = null
    // A WasNull flag records that a key was present with JSON null, which stops the later absence
    // check from reporting that key a second time.
    var luckyDrawIdWasNull = false
    var title: String? = null
    var titleWasNull = false
    var rewardName: String? = null
    var rewardNameWasNull = false
    var rewardCount: Int? = null
    var rewardCountWasNull = false
    var isEventFinished: Boolean? = null
    var isEventFinishedWasNull = false
    var luckyDrawGift: LiveRoomLuckyDrawGiftData? = null
    var luckyDrawGiftWasNull = false
    var endTime: LocalDateTime? = null
    var endTimeWasNull = false
    var joinCount: Int? = null
    var participantCount: Int? = null
    var receivedGiftCount: Int? = null
    var winnerList: List<LiveRoomLuckyDrawWinnerData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val result = intAdapter.fromJson(reader)
          if (result == null) {
            errors += Util.unexpectedNull("luckyDrawId", "id", reader)
            luckyDrawIdWasNull = true
          } else {
            luckyDrawId = result
          }
        }
        1 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors += Util.unexpectedNull("title", "title", reader)
            titleWasNull = true
          } else {
            title = result
          }
        }
        2 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors += Util.unexpectedNull("rewardName", "reward_name", reader)
            rewardNameWasNull = true
          } else {
            rewardName = result
          }
        }
        3 -> {
          val result = intAdapter.fromJson(reader)
          if (result == null) {
            errors += Util.unexpectedNull("rewardCount", "reward_amount", reader)
            rewardCountWasNull = true
          } else {
            rewardCount = result
          }
        }
        4 -> {
          val result = booleanAtBooleanTypeAdapter.fromJson(reader)
          if (result == null) {
            errors += Util.unexpectedNull("isEventFinished", "state", reader)
            isEventFinishedWasNull = true
          } else {
            isEventFinished = result
          }
        }
        5 -> {
          // Errors raised inside a delegate adapter, such as a bad nested gift or an unparseable
          // end_time, propagate at once rather than joining the errors set.
          val result = liveRoomLuckyDrawGiftDataAdapter.fromJson(reader)
          if (result == null) {
            errors += Util.unexpectedNull("luckyDrawGift", "gift", reader)
            luckyDrawGiftWasNull = true
          } else {
            luckyDrawGift = result
          }
        }
        6 -> {
          val result = localDateTimeAtDateTimeTypeAdapter.fromJson(reader)
          if (result == null) {
            errors += Util.unexpectedNull("endTime", "end_time", reader)
            endTimeWasNull = true
          } else {
            endTime = result
          }
        }
        // Optional keys are not tracked: absent and JSON null both leave null, and a repeated key
        // keeps its last value.
        7 -> joinCount = nullableIntAdapter.fromJson(reader)
        8 -> participantCount = nullableIntAdapter.fromJson(reader)
        9 -> receivedGiftCount = nullableIntAdapter.fromJson(reader)
        10 -> winnerList = nullableListOfNullableEAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Absence is checked only after endObject, so the whole object has been consumed before any
    // exception is thrown.
    if (!luckyDrawIdWasNull && luckyDrawId == null) {
      errors += Util.missingProperty("luckyDrawId", "id", reader)
    }
    if (!titleWasNull && title == null) {
      errors += Util.missingProperty("title", "title", reader)
    }
    if (!rewardNameWasNull && rewardName == null) {
      errors += Util.missingProperty("rewardName", "reward_name", reader)
    }
    if (!rewardCountWasNull && rewardCount == null) {
      errors += Util.missingProperty("rewardCount", "reward_amount", reader)
    }
    if (!isEventFinishedWasNull && isEventFinished == null) {
      errors += Util.missingProperty("isEventFinished", "state", reader)
    }
    if (!luckyDrawGiftWasNull && luckyDrawGift == null) {
      errors += Util.missingProperty("luckyDrawGift", "gift", reader)
    }
    if (!endTimeWasNull && endTime == null) {
      errors += Util.missingProperty("endTime", "end_time", reader)
    }
    // Example: {"title":null,"id":1} yields an unexpected-null error for title plus
    // missing-property errors for rewardName, rewardCount, isEventFinished, luckyDrawGift and
    // endTime, all joined line by line.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Each cast is on a required local, and an empty error set proves all seven were assigned.
    return LiveRoomLuckyDrawInfoData(
        luckyDrawId = luckyDrawId as Int,
        title = title as String,
        rewardName = rewardName as String,
        rewardCount = rewardCount as Int,
        isEventFinished = isEventFinished as Boolean,
        luckyDrawGift = luckyDrawGift as LiveRoomLuckyDrawGiftData,
        endTime = endTime as LocalDateTime,
        joinCount = joinCount,
        participantCount = participantCount,
        receivedGiftCount = receivedGiftCount,
        winnerList = winnerList
    )
  }

  public override fun toJson(writer: JsonWriter, value: LiveRoomLuckyDrawInfoData?) {
    // A null value fails here because this adapter does not handle nulls itself.
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

    // Keys are written in the same order as options, including every optional one.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.luckyDrawId)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("reward_name")
    stringAdapter.toJson(writer, value.rewardName)
    writer.name("reward_amount")
    intAdapter.toJson(writer, value.rewardCount)
    writer.name("state")
    booleanAtBooleanTypeAdapter.toJson(writer, value.isEventFinished)
    writer.name("gift")
    liveRoomLuckyDrawGiftDataAdapter.toJson(writer, value.luckyDrawGift)
    writer.name("end_time")
    localDateTimeAtDateTimeTypeAdapter.toJson(writer, value.endTime)
    writer.name("join_count")
    // Null counts and a null winnerList are handed on, and the writer's serializeNulls setting
    // decides whether their keys are emitted.
    nullableIntAdapter.toJson(writer, value.joinCount)
    writer.name("participant_count")
    nullableIntAdapter.toJson(writer, value.participantCount)
    writer.name("received_gift_count")
    nullableIntAdapter.toJson(writer, value.receivedGiftCount)
    writer.name("prize_winner")
    nullableListOfNullableEAdapter.toJson(writer, value.winnerList)
    writer.endObject()
  }
}
