/*
 * Converts GreetingsSettingsData to and from a JSON object with the keys is_open and messages. The
 * boolean is handled by a Moshi adapter qualified with BooleanType, and the list by a
 * List<GreetingsMsgData> adapter. Reading walks the object once and skips unknown keys. It
 * collects explicit nulls and absent keys into one set and throws them together before building
 * the object.
 */
package com.pk.data.network.response





import com.pk.data.serialize.BooleanType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

/**
 * [GreetingsSettingsData]을 파싱하기 위해 사용되는 Adapter
 *
 * @property options [JsonReader]에서 사용할 옵션
 * @property booleanAtBooleanTypeAdapter [Boolean]을 파싱하기 위해서 사용되는 Adapter. [BooleanType] 타입에 대해 파싱한다.
 * @property listOfNullableEAdapter [GreetingsMsgData]에 대한 [List] Adapter
 */
internal class GreetingsSettingsDataJsonAdapter(moshi: Moshi) : JsonAdapter<GreetingsSettingsData>() {
  /**
   * The index selectName returns for a key selects the branch below: 0 for is_open, 1 for
   * messages, and -1 for any other key.
   */
  private val options = JsonReader.Options.of("is_open", "messages")

  private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
    setOf(BooleanType()), "isOpen")
  private val listOfNullableEAdapter: JsonAdapter<List<GreetingsMsgData>> = moshi.adapter(
    Types.newParameterizedType(List::class.java,
      GreetingsMsgData::class.java), emptySet(), "greetingMsgList")

  /**
   * Json으로부터 [GreetingsSettingsData]을 파싱한다.
   * 오류는 모두 모은 뒤 한 번에 예외로 던진다.
   */
  override fun fromJson(reader: JsonReader): GreetingsSettingsData {
    var isOpen: Boolean? = null
    var greetingMsgList: List<GreetingsMsgData>? = null
    // These flags tell an explicit JSON null from an absent key, so that a field given as null is
    // not also reported as missing after endObject.
    var isOpenNull = false
    var greetingMsgListNull = false
    var missingFields: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Skipping both the name and the value moves the reader to the next key.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          val result = booleanAtBooleanTypeAdapter.fromJson(reader)
          if (result == null) {
            missingFields = UnexpectedNullErrors.add("isOpen", "is_open", reader, missingFields)
            isOpenNull = true
          } else {
            // If a key repeats, a later non-null value overwrites the earlier one.
            isOpen = result
          }
        }

        1 -> {
          val result = listOfNullableEAdapter.fromJson(reader)
          if (result == null) {
            missingFields = UnexpectedNullErrors.add("greetingMsgList", "messages", reader, missingFields)
            greetingMsgListNull = true
          } else {
            greetingMsgList = result
          }
        }
      }
    }
    reader.endObject()
    // For example, {"messages":[]} leaves isOpen null without setting isOpenNull, so a
    // missing-property error is added here.
    if (!isOpenNull && isOpen == null) {
      missingFields = MissingPropertyErrors.add("isOpen", "is_open", reader, missingFields)
    }
    if (greetingMsgList == null && !greetingMsgListNull) {
      missingFields = MissingPropertyErrors.add("greetingMsgList", "messages", reader, missingFields)
    }
    if (missingFields.isNotEmpty()) {
      throw JsonDataException(missingFields.joinToString("\n"))
    }
    // Reaching this line means no error was collected, so both values were set and the !!
    // assertions hold.
    return GreetingsSettingsData(isOpen!!, greetingMsgList!!)
  }

  /**
   * [GreetingsSettingsData]에 대해 Json 형태로의 직렬화를 진행한다.
   */
  override fun toJson(writer: JsonWriter, value: GreetingsSettingsData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_open")
    booleanAtBooleanTypeAdapter.toJson(writer, value.isOpen)
    writer.name("messages")
    listOfNullableEAdapter.toJson(writer, value.greetingMsgList)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GreetingsSettingsData)"
}
