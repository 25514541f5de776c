/*
 * Converts SearchUserData to and from a JSON object with the keys count and users. fromJson stores
 * each recognised key in a nullable local and skips unknown keys. After the object closes, it
 * throws one JsonDataException listing every key that was null or absent, and only then builds the
 * data class.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class SearchUserDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchUserData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "users")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "count")

  /**
   * The parameterized List<SearchedUser> type makes Moshi build a list adapter that delegates each
   * element to the adapter it resolves for SearchedUser.
   */
  private val listOfNullableEAdapter: JsonAdapter<List<SearchedUser>> =
      moshi.adapter<List<SearchedUser>>(Types.newParameterizedType(List::class.java,
      SearchedUser::class.java), emptySet(), "users")

  override fun fromJson(reader: JsonReader): SearchUserData {
    // Errors are collected and reported together after the whole object is read
    var missingPropertiesManger: Set<String> = emptySet()
    var count: Int? = null
    var users: List<SearchedUser>? = null
    // Set when a key was present with a null value, so the missing-key check below does not report
    // it a second time.
    var countWasNull = false
    var usersWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            missingPropertiesManger = UnexpectedNullErrors.add("count", "count", reader,
                missingPropertiesManger)
            countWasNull = true
          } else {
            count = value
          }
        }
        1 -> {
          val value = listOfNullableEAdapter.fromJson(reader)
          if (value == null) {
            missingPropertiesManger = UnexpectedNullErrors.add("users", "users", reader,
                missingPropertiesManger)
            usersWasNull = true
          } else {
            users = value
          }
        }
      }
    }
    reader.endObject()
    // Example: {"count": 2} leaves users null while usersWasNull is false, so users is reported
    // missing and the throw below fires.
    if (!countWasNull && count == null) {
      missingPropertiesManger = MissingPropertyErrors.add("count", "count", reader,
          missingPropertiesManger)
    }
    if (!usersWasNull && users == null) {
      missingPropertiesManger = MissingPropertyErrors.add("users", "users", reader,
          missingPropertiesManger)
    }
    if (missingPropertiesManger.isNotEmpty()) {
      throw JsonDataException(missingPropertiesManger.joinToString("\n"))
    }
    // Reached only with an empty error set, which means both locals received non-null values, so
    // the assertions hold.
    return SearchUserData(count!!, users!!)
  }

  override fun toJson(writer: JsonWriter, value_: SearchUserData?): Unit {
    if (value_ == null) {
      // This throws instead of writing a JSON null, and callers that need null output wrap the
      // adapter with nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, Integer.valueOf(value_.count))
    writer.name("users")
    listOfNullableEAdapter.toJson(writer, value_.users)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter").append("(SearchUserData)")
  }
}
