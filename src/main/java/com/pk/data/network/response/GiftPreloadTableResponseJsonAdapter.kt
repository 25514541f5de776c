package com.pk.data.network.response

import b30.h_2

import d8.a_2

import e7.r_2

import e80.m_2

import java.time.LocalDateTime

import com.pk.data.serialize.DateTimeType

import w10.b0_2
import w10.e0_2
import w10.i0_2
import w10.s_2
import w10.w_2

/**
 * Unlike GiftMessageUserData, both fields have no defaults, so a missing name is an error too.
 */
class GiftPreloadTableResponseJsonAdapter(
    moshi: e0_2
) : s_2<GiftPreloadTableResponse>() {

  private val options: w_2.a_2 = w_2.a_2.a("update_time", "detail")

  /**
   * The DateTimeType qualifier picks a LocalDateTime adapter registered for it, not a plain one.
   */
  private val localDateTimeAtDateTimeTypeAdapter: s_2<LocalDateTime> = moshi.d(LocalDateTime::class.java,
      setOf(DateTimeType()), "updateTime")

  private val listOfNullableEAdapter: s_2<List<GiftData>> = moshi.d(
    i0_2.d(List::class.java, GiftData::class.java),
    emptySet(), "giftList")

  override fun c(reader: w_2): GiftPreloadTableResponse {
        // Errors are collected and reported together once the object is read.
        var errors: Set<String> = emptySet()
        var updateTime: LocalDateTime? = null
        var giftList: List<GiftData>? = null
        // Set when the name was present but its value was null.
        var updateTimeSetToNull = false
        var giftListSetToNull = false
      reader.c()
      while (reader.q()) {
          when (reader.O(options)) {
              0 -> {
                  val value = localDateTimeAtDateTimeTypeAdapter.c(reader)
                  if (value == null) {
                      errors = r_2.a("updateTime", "update_time", reader, errors)
                      updateTimeSetToNull = true
                  } else {
                      updateTime = value
                  }
              }

              1 -> {
                  val value = listOfNullableEAdapter.c(reader)
                  if (value == null) {
                      errors = r_2.a("giftList", "detail", reader, errors)
                      giftListSetToNull = true
                  } else {
                      giftList = value
                  }
              }

              -1 -> {
                  // Unknown name, skip it.
                  reader.R()
                  reader.S()
              }
          }
      }
      reader.j()
      // A name that was present with a null value already has its error, so this adds a
      // missing-name error only when the name never appeared.
      if (!updateTimeSetToNull && updateTime == null) {
          errors = a_2.a("updateTime", "update_time", reader, errors)
      }
      if (giftList == null && !giftListSetToNull) {
          errors = a_2.a("giftList", "detail", reader, errors)
      }
      if (errors.size != 0) {
          throw m_2(errors.joinToString("\n"))
      }
      // The casts hold because any null field has put an error in the set and thrown above.
      return GiftPreloadTableResponse(
          updateTime as LocalDateTime,
          giftList as List<GiftData>
      )
  }

  /**
   * Writes update_time before detail, matching the order of the options table.
   */
  override fun g(writer: b0_2, value: GiftPreloadTableResponse?) {
      if (value == null) {
          throw h_2(
              "value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.g()
      writer.u("update_time")
      localDateTimeAtDateTimeTypeAdapter.g(writer, value.updateTime)
      writer.u("detail")
      listOfNullableEAdapter.g(writer, value.giftList)
      writer.s()
  }

  override fun toString(): String {
      return "GeneratedJsonAdapter(GiftPreloadTableResponse)"
  }
}
