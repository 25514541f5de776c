package com.pk.data.network.response

import b30.h_2
import e7.r_2
import e80.m_2
import w10.b0_2
import w10.e0_2
import w10.s_2
import w10.w_2

public class FeedVideoUploadLimitJsonAdapter(
  moshi: e0_2)
  : s_2<FeedVideoUploadLimit>() {
  /**
   * Option indexes follow this key order; the when branches below rely on index 0 for size and 1
   * for time.
   */
  private val options: w_2.a_2 = w_2.a_2.a("video_size_limit", "video_time_limit")

  private val doubleAdapter: s_2<Double> = moshi.d(Double::class.javaPrimitiveType, emptySet(),
      "maxSizeMb")

  private val intAdapter: s_2<Int> = moshi.d(Int::class.javaPrimitiveType, emptySet(),
      "maxDurationSec")

  /**
   * Decodes a POJO instance of [FeedVideoUploadLimit] from [reader].
   */
  public override fun c(reader: w_2): FeedVideoUploadLimit? {
    var missing: Set<String> = emptySet()
    reader.c()
    var maxSizeMb: Double? = null
    var maxDurationSec: Int? = null
    // Bit 0x1 marks the size as explicitly null, bit 0x2 the duration, so the absence checks after
    // the loop do not report the same key twice.
    var flags = 0
    while (reader.q()) {
      when (reader.O(options)) {
        -1 -> {
          // Unknown keys have their name and value skipped, so extra server fields never fail
          // decoding.
          reader.R()
          reader.S()
        }
        0 -> {
          val value = doubleAdapter.c(reader)
          if (value == null) {
            // An explicit JSON null is recorded as missing right away, and decoding carries on so
            // every bad key is reported together.
            missing = r_2.a("maxSizeMb", "video_size_limit", reader, missing)
            flags = flags or 0x1
            continue
          }

          maxSizeMb = value
        }
        1 -> {
          val value = intAdapter.c(reader)
          if (value == null) {
            missing = r_2.a("maxDurationSec", "video_time_limit", reader, missing)
            flags = flags or 0x2
            continue
          }

          maxDurationSec = value
        }
        else -> Unit
      }
    }
    reader.j()
    // Properties that were absent (not explicitly null) are reported as missing
    if ((flags and 0x1) == 0 && maxSizeMb == null) {
      missing = d8.a_2.a("maxSizeMb", "video_size_limit", reader, missing)
    }
    if (maxDurationSec == null && (flags and 0x2) == 0) {
      missing = d8.a_2.a("maxDurationSec", "video_time_limit", reader, missing)
    }
    if (missing.size != 0) {
      // All problems are joined one per line into a single exception, so one failure names every
      // bad field.
      throw m_2(missing.joinToString(separator = "\n"))
    }
    // The non-null assertions cannot fail here, because any null value would have added an entry
    // to the missing set and thrown above.
    return FeedVideoUploadLimit(maxSizeMb!!, maxDurationSec!!)
  }

  /**
   * Encodes [value] as a series of JSON key/value pairs into [writer].
   */
  public override fun g(writer: b0_2, value: FeedVideoUploadLimit?) {
    if (value == null) {
      // Encoding a null value throws instead of writing JSON null; nullable values need the
      // nullSafe wrapper.
      throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.g()
    // Keys are written under their JSON names, not the Kotlin property names, so a decoded object
    // writes back in the same shape.
    writer.u("video_size_limit")
    doubleAdapter.g(writer, value.maxSizeMb)
    writer.u("video_time_limit")
    intAdapter.g(writer, value.maxDurationSec)
    writer.s()
  }

  public override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("FeedVideoUploadLimit").append(')')
  }
}
