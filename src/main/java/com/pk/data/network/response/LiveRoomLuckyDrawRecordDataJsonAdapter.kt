/*
 * Converts LiveRoomLuckyDrawRecordData to and from JSON for Moshi. Reading matches each key
 * against a fixed options table and parses it with one of five child adapters built once in the
 * constructor. It keeps each value along with a flag recording whether a JSON null was seen. After
 * the object closes, every absent or null property has become an error message, and all the
 * messages are thrown together. Writing emits all ten keys in one fixed order.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.time.LocalDateTime
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class LiveRoomLuckyDrawRecordDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiveRoomLuckyDrawRecordData>() {
  /**
   * Index order here is the contract for the when branches in fromJson: selectName returns 0 for
   * "id" up to 9 for "prize_winner", and -1 for any other key. Inserting or reordering a name
   * means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "reward_name",
      "reward_amount", "gift_name", "start_time", "end_time", "participant_count",
      "received_gift_count", "prize_winner")

  /**
   * One String adapter serves all four string properties; the "luckyDrawId" argument is only a
   * label for Moshi's messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "luckyDrawId")

  /**
   * Shared by rewardCount, participantCount and receivedGiftCount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "rewardCount")

  /**
   * The DateTimeType qualifier makes Moshi look up the adapter registered for that annotation. The
   * Moshi instance passed in must provide one, or construction fails.
   */
  private val startTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java,
      setOf(DateTimeType()), "startTime")

  /**
   * Same type and qualifier as startTimeAdapter, so both timestamps are read and written the same
   * way.
   */
  private val endTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java,
      setOf(DateTimeType()), "endTime")

  /**
   * Builds the List<LiveRoomLuckyDrawWinnerData> type, so Moshi returns a collection adapter whose
   * elements go through its adapter for LiveRoomLuckyDrawWinnerData.
   */
  private val winnerListAdapter: JsonAdapter<List<LiveRoomLuckyDrawWinnerData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LiveRoomLuckyDrawWinnerData::class.java), emptySet(), "winnerList")

  /**
   * Reads one JSON object and returns a fully populated record. If any required property is absent
   * or null, it throws a JsonDataException listing every problem.
   */
  override fun fromJson(reader: JsonReader): LiveRoomLuckyDrawRecordData {
    // All null and missing property errors are collected and reported together.
    var errors: Set<String> = emptySet()
    // Each property gets a nullable holder plus a WasNull flag. The post-loop check uses the flag
    // to tell an explicit null, which is already reported, from a missing key, so each property is
    // reported once.
    var luckyDrawId: String? = null
    var luckyDrawIdWasNull = false
    var title: String? = null
    var titleWasNull = false
    var rewardName: String? = null
    var rewardNameWasNull = false
    var rewardCount: Int? = null
    var rewardCountWasNull = false
    var luckyDrawGiftName: String? = null
    var luckyDrawGiftNameWasNull = false
    var startTime: LocalDateTime? = null
    var startTimeWasNull = false
    var endTime: LocalDateTime? = null
    var endTimeWasNull = false
    var participantCount: Int? = null
    var participantCountWasNull = false
    var receivedGiftCount: Int? = null
    var receivedGiftCountWasNull = false
    var winnerList: List<LiveRoomLuckyDrawWinnerData>? = null
    var winnerListWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Duplicate keys overwrite the holder, but an earlier null keeps its flag and its error, so
      // {"id": null, "id": "a"} still fails.
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("luckyDrawId", "id", reader, errors)
            luckyDrawIdWasNull = true
          } else {
            luckyDrawId = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("title", "title", reader, errors)
            titleWasNull = true
          } else {
            title = value
          }
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("rewardName", "reward_name", reader, errors)
            rewardNameWasNull = true
          } else {
            rewardName = value
          }
        }
        3 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("rewardCount", "reward_amount", reader, errors)
            rewardCountWasNull = true
          } else {
            rewardCount = value
          }
        }
        4 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("luckyDrawGiftName", "gift_name", reader, errors)
            luckyDrawGiftNameWasNull = true
          } else {
            luckyDrawGiftName = value
          }
        }
        5 -> {
          val value = startTimeAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("startTime", "start_time", reader, errors)
            startTimeWasNull = true
          } else {
            startTime = value
          }
        }
        6 -> {
          val value = endTimeAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("endTime", "end_time", reader, errors)
            endTimeWasNull = true
          } else {
            endTime = value
          }
        }
        7 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("participantCount", "participant_count", reader,
                errors)
            participantCountWasNull = true
          } else {
            participantCount = value
          }
        }
        8 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("receivedGiftCount", "received_gift_count", reader,
                errors)
            receivedGiftCountWasNull = true
          } else {
            receivedGiftCount = value
          }
        }
        // The whole winner array is parsed in one call; an exception from any element propagates
        // and aborts the read.
        9 -> {
          val value = winnerListAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("winnerList", "prize_winner", reader, errors)
            winnerListWasNull = true
          } else {
            winnerList = value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader on the next key, whatever shape the
          // unknown value has.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs only after the object is closed, so every key has been seen. The flag test stops a
    // property that was null from also being reported as missing.
    if (!luckyDrawIdWasNull && luckyDrawId == null) {
      errors = MissingPropertyErrors.add("luckyDrawId", "id", reader, errors)
    }
    if (!titleWasNull && title == null) {
      errors = MissingPropertyErrors.add("title", "title", reader, errors)
    }
    if (!rewardNameWasNull && rewardName == null) {
      errors = MissingPropertyErrors.add("rewardName", "reward_name", reader, errors)
    }
    if (!rewardCountWasNull && rewardCount == null) {
      errors = MissingPropertyErrors.add("rewardCount", "reward_amount", reader, errors)
    }
    if (!luckyDrawGiftNameWasNull && luckyDrawGiftName == null) {
      errors = MissingPropertyErrors.add("luckyDrawGiftName", "gift_name", reader, errors)
    }
    if (!startTimeWasNull && startTime == null) {
      errors = MissingPropertyErrors.add("startTime", "start_time", reader, errors)
    }
    if (!endTimeWasNull && endTime == null) {
      errors = MissingPropertyErrors.add("endTime", "end_time", reader, errors)
    }
    if (!participantCountWasNull && participantCount == null) {
      errors = MissingPropertyErrors.add("participantCount", "participant_count", reader, errors)
    }
    if (!receivedGiftCountWasNull && receivedGiftCount == null) {
      errors = MissingPropertyErrors.add("receivedGiftCount", "received_gift_count", reader,
          errors)
    }
    if (!winnerListWasNull && winnerList == null) {
      errors = MissingPropertyErrors.add("winnerList", "prize_winner", reader, errors)
    }
    // Example: {"title": "t"} alone yields nine missing-property messages, joined by newlines into
    // one exception.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Reached only when errors is empty, which means each of the ten holders received a non-null
    // value, so none of these !! assertions can fail.
    return LiveRoomLuckyDrawRecordData(
        luckyDrawId = luckyDrawId!!,
        title = title!!,
        rewardName = rewardName!!,
        rewardCount = rewardCount!!,
        luckyDrawGiftName = luckyDrawGiftName!!,
        startTime = startTime!!,
        endTime = endTime!!,
        participantCount = participantCount!!,
        receivedGiftCount = receivedGiftCount!!,
        winnerList = winnerList!!)
  }

  /**
   * Writes every property unconditionally, using the same child adapters as fromJson, so times and
   * winners go through the same converters both ways.
   */
  override fun toJson(writer: JsonWriter, value: LiveRoomLuckyDrawRecordData?) {
    if (value == null) {
      // Null input is rejected; callers that need null output must wrap the adapter with
      // nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.luckyDrawId)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("reward_name")
    stringAdapter.toJson(writer, value.rewardName)
    writer.name("reward_amount")
    intAdapter.toJson(writer, value.rewardCount)
    writer.name("gift_name")
    stringAdapter.toJson(writer, value.luckyDrawGiftName)
    writer.name("start_time")
    startTimeAdapter.toJson(writer, value.startTime)
    writer.name("end_time")
    endTimeAdapter.toJson(writer, value.endTime)
    writer.name("participant_count")
    intAdapter.toJson(writer, value.participantCount)
    writer.name("received_gift_count")
    intAdapter.toJson(writer, value.receivedGiftCount)
    writer.name("prize_winner")
    winnerListAdapter.toJson(writer, value.winnerList)
    writer.endObject()
  }

  /**
   * Capacity 49 is exactly the length of the built text: 21 for the prefix, 27 for the class name
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("LiveRoomLuckyDrawRecordData").append(')') }
}
