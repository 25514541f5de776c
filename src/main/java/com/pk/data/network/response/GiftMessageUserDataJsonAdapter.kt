package com.pk.data.network.response

import b30.h_2

import e7.r_2

import e80.m_2

import w10.b0_2
import w10.e0_2
import w10.s_2
import w10.w_2

/**
 * Reads and writes GiftMessageUserData with the JSON names "nickname" and "user_id".
 */
class GiftMessageUserDataJsonAdapter(
    moshi: e0_2
) : s_2<GiftMessageUserData>() {

  /**
   * Index order here is what the when branches in c match on: 0 is nickname, 1 is user_id.
   */
  private val options: w_2.a_2 =
      w_2.a_2.a("nickname", "user_id")

  private val stringAdapter: s_2<String> =
      moshi.d(String::class.java, emptySet(), "nickname")

  override fun c(reader: w_2): GiftMessageUserData {
      // Errors are collected and reported together once the object is read.
      var errors: Set<String> = emptySet()
      var nickname: String? = null
      var userId: String? = null
      // A field's bit is cleared once its name was seen.
      var mask = -1
    reader.c()
    while (reader.q()) {
      when (reader.O(options)) {
        0 -> {
          val value = stringAdapter.c(reader)
          if (value == null) {
            errors = r_2.a("nickname", "nickname", reader, errors)
          } else {
            nickname = value
          }
          // The bit is cleared even when the value was null, but that case has already added an
          // error and throws before construction.
          mask = mask and 1.inv()
        }
        1 -> {
          val value = stringAdapter.c(reader)
          if (value == null) {
            errors = r_2.a("userId", "user_id", reader, errors)
          } else {
            userId = value
          }
          mask = mask and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.R()
          reader.S()
        }
      }
    }
    reader.j()
    // Every null field is reported in one exception, one message per line.
    if (errors.size != 0) {
      throw m_2(errors.joinToString("\n"))
    }
    // Fields absent from the JSON keep the constructor defaults.
    return when (mask) {
      -4 -> GiftMessageUserData(
          nickname as String,
          userId as String,
      )
      -2 -> GiftMessageUserData(nickname = nickname as String)
      -3 -> GiftMessageUserData(userId = userId as String)
      else -> GiftMessageUserData()
    }
  }

  /**
   * A null value is rejected; writing both fields always emits both names, even when they hold the
   * empty defaults.
   */
  override fun g(writer: b0_2, value: GiftMessageUserData?) {
      if (value == null) {
          throw h_2(
              "value was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.g()
    writer.u("nickname")
    stringAdapter.g(writer, value.nickname)
    writer.u("user_id")
    stringAdapter.g(writer, value.userId)
    writer.s()
  }

  override fun toString(): String {
      return "GeneratedJsonAdapter(GiftMessageUserData)"
  }
}
